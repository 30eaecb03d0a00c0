/*
 * Keeps three choices in one Properties table, which is loaded from the file once at construction.
 * Getters give "default", "white" or false for a missing key, and each setter rewrites the whole
 * file from the table. The shared INSTANCE uses a relative path, so its file sits under the
 * working directory.
 */
package lv.mmp.client;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

/** The settings screen's choices, saved on every change. */
public class PinManager {
    public static final PinManager INSTANCE = new PinManager(Path.of("config/mod-menu-pins.properties"));

    private final Path file;
    /**
     * Package-visible so tests can clear it; clearing leaves the file alone.
     */
    final Properties settings = new Properties();

    PinManager(Path file) {
        this.file = file;
        try (var reader = Files.newBufferedReader(file)) {
            this.settings.load(reader);
        } catch (IOException e) {
            // Nothing saved yet: the defaults stand.
        }
    }

    public String getBadgeForm() {
        return this.settings.getProperty("form", "default");
    }

    public void setBadgeForm(String form) {
        this.save("form", form);
    }

    public String getBadgeColor() {
        return this.settings.getProperty("color", "white");
    }

    public void setBadgeColor(String color) {
        this.save("color", color);
    }

    public boolean isAutoTrustLinks() {
        return Boolean.parseBoolean(this.settings.getProperty("autoTrustLinks"));
    }

    public void setAutoTrustLinks(boolean autoTrustLinks) {
        this.save("autoTrustLinks", String.valueOf(autoTrustLinks));
    }

    private void save(String key, String value) {
        // The value changes in memory first, so after a failed write the table holds the new value
        // while the file keeps the old one.
        this.settings.setProperty(key, value);
        try {
            Files.createDirectories(this.file.getParent());
            try (var writer = Files.newBufferedWriter(this.file)) {
                this.settings.store(writer, null);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
