/*
 * A plain mutable record with public fields and no checks, so any field may still be unset when
 * the event is read.
 */
package mlkit.logging.events;

import remotemodel.codec.ImmutableList;

/** The fields LogEventTask fills for one event. */
public final class LogEventData {
    public String packageName;
    public String appVersion;
    public ImmutableList<String> languageTags;
    /**
     * Boxed Boolean and Integer fields start as null, so an unset flag or log type stays distinct
     * from false or 0.
     */
    public Boolean isEnabled;
    public String modelName;
    public String modelId;
    public String installId;
    public Boolean isDefault;
    public Integer logType;
}
