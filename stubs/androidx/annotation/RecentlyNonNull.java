// Stands in for the Android SDK's androidx.annotation.RecentlyNonNull (it ships only in the SDK's android.jar, which
// is not on this build's classpath; no registry serves it): a nullability marker with no behaviour.
package androidx.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
