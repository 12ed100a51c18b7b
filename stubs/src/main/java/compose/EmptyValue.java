// Stand-in for the type of Compose runtime's Composer.Empty.
package compose;

public final class EmptyValue {
}
