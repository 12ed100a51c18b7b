// Stand-in for DataStore's file storage of one Preferences snapshot: a properties file whose values carry a type letter.
package datastore;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;
import java.util.Properties;

public final class PreferencesFileStorage {
    public final AbsoluteFileProducer produceFile;

    public PreferencesFileStorage(AbsoluteFileProducer produceFile) {
        this.produceFile = produceFile;
    }

    public MutablePreferences read() {
        MutablePreferences preferences = new MutablePreferences();
        File file = (File) produceFile.invoke();
        if (!file.exists()) {
            return preferences;
        }
        Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            properties.load(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (String name : properties.stringPropertyNames()) {
            String stored = properties.getProperty(name);
            String text = stored.substring(1);
            preferences.values.put(name, switch (stored.charAt(0)) {
                case 'b' -> Boolean.valueOf(text);
                case 'i' -> Integer.valueOf(text);
                case 'f' -> Float.valueOf(text);
                case 's' -> text;
                // DataStore reports an unreadable file as a CorruptionException, but here a bad
                // type letter throws IllegalArgumentException.
                default -> throw new IllegalArgumentException("Unknown preference type: " + stored);
            });
        }
        return preferences;
    }

    public void write(MutablePreferences preferences) {
        Properties properties = new Properties();
        for (Map.Entry<String, Object> entry : preferences.values.entrySet()) {
            Object value = entry.getValue();
            // Any other type, such as a Long or a string set, is saved as text and reads back as a
            // String, unlike DataStore, which keeps the type.
            char type = value instanceof Boolean ? 'b' : value instanceof Integer ? 'i' : value instanceof Float ? 'f' : 's';
            properties.setProperty(entry.getKey(), type + value.toString());
        }
        File file = (File) produceFile.invoke();
        File scratch = new File(file.getPath() + ".tmp");
        try {
            Files.createDirectories(file.getParentFile().toPath());
            try (Writer writer = Files.newBufferedWriter(scratch.toPath())) {
                properties.store(writer, null);
            }
            Files.move(scratch.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
