/*
 * Keeps four easing names in one shared public static string array.
 */
package anim;

public abstract class Easing {

	public static final String[] easingNames = {
			"standard", "accelerate", "decelerate", "linear" };
}
