// Stand-in for PreferenceDataStoreFactory's file check (kind 15): the file must end in ".preferences_pb".
package D1;

import functions.Function0;

import java.io.File;

public final class l_2 implements Function0 {
    public final Function0 produceFile;

    public l_2(int kind, Function0 produceFile) {
        this.produceFile = produceFile;
    }

    @Override
    public Object invoke() {
        File file = (File) produceFile.invoke();
        if (!file.getName().endsWith(".preferences_pb")) {
            throw new IllegalStateException("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb");
        }
        return file.getAbsoluteFile();
    }
}
