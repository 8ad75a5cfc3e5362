/*
 * Loads the full message schema once, when the class initializes, by reflective construction, and
 * keeps it beside a lite schema that is always created.
 */
package unnamed;

public abstract class ProtoSchemas {
    public static final MessageSchema fullSchema;
    public static final androidx.datastore.preferences.protobuf.q1 liteSchema;

    static {
        MessageSchema messageSchema;
        try {
            messageSchema = (MessageSchema) Class.forName("androidx.datastore.preferences.protobuf.NewInstanceSchemaFull").getDeclaredConstructor((Class[]) null).newInstance((Object[]) null);
        } catch (Exception unused) {
            // A failure to find or construct the full class leaves fullSchema null, so callers
            // must handle its absence.
            messageSchema = null;
        }
        fullSchema = messageSchema;
        liteSchema = new androidx.datastore.preferences.protobuf.q1();
    }
}
