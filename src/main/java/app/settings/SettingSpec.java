/*
 * Common view of every setting spec: its category and its id.
 */
package app.settings;

public interface SettingSpec {
    SettingCategory getCategory();

    String getId();
}
