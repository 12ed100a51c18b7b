// Stand-in for a Compose view-state type (type only; only dead branches reach it).
package viewstate;

public final class ViewState {
}
