package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime annotation for a field or method that holds a name
 * and optional alternative names.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface NameAlias {

    /**
     * @return alternative names, empty by default
     */
    String[] alternate() default {};

    /**
     * @return the primary name
     */
    String value();

}
