// Stand-in for PreferenceDataStoreFactory's produceFile wrapper (kind 15): the file, made absolute.
package datastore;

import functions.Function0;

import java.io.File;

public final class AbsoluteFileProducer implements Function0 {
    public final Function0 produceFile;

    public AbsoluteFileProducer(int kind, Function0 produceFile) {
        this.produceFile = produceFile;
    }

    @Override
    public Object invoke() {
        return ((File) produceFile.invoke()).getAbsoluteFile();
    }
}
