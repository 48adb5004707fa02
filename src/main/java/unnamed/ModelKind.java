/*
 * Has no members, so implementing it adds a type and nothing else.
 */
package unnamed;

public interface ModelKind {
}
