/*
 * One constant entry, implicitly public, static and final as an interface field.
 */
package unnamed;

public interface ValueKind {
    CoreEntry mkg = new CoreEntry("ValueKind.mkg");
}
