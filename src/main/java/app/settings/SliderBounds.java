package app.settings;

/**
 * The map-zoom slider's bounds. WriteSettingSuspend has them folded in (4 to 20, step 1) and only null-checks this.
 */
public final class SliderBounds {
}
