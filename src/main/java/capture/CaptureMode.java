/*
 * Lists the two capture modes, photo and video, with their entries held once in ENTRIES.
 */
package capture;

import enums.EnumEntries;
import enums.EnumEntriesList;

public enum CaptureMode {
	PHOTO, VIDEO;

	private static final EnumEntries ENTRIES = new EnumEntriesList(values());

	CaptureMode() {
	}
}
