// Stand-in for the style type of containers.Containers (type only).
package style;

public final class Style {
}
