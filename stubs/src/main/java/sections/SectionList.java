// Stand-in for a Compose section list type (type only; only dead branches reach it).
package sections;

public final class SectionList {
}
