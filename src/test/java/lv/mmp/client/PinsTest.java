/*
 * Drives the stub game through Main.run, which opens the mod's screen, presses each labelled
 * button in turn and returns the last screen's text; each test then checks that text or the saved
 * file. Every run shares PinManager.INSTANCE, so choices carry from one run to the next within a
 * test, and the reset before each test empties only its in-memory table.
 */
package lv.mmp.client;

import static net.minecraft.client.main.Main.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Path;
import org.junit.Before;
import org.junit.Test;

public class PinsTest {
    @Before
    public void reset() {
        PinManager.INSTANCE.settings.clear();
    }

    @Test
    public void opensInEnglish() throws Exception {
        String screen = run();
        // A translation key missing from the language file prints as the key itself, so the mod id
        // showing here would mean an untranslated key.
        assertTrue(screen, !screen.contains("mod-menu-pins") && screen.endsWith(": [ff5555]No[/] ~ Trust links without asking\n352,452 Done\n"));
    }

    @Test
    public void formCycles() throws Exception {
        assertTrue(run("Default", "Heart", "Pacifier").contains(",60 Default\n"));
        PinManager.INSTANCE.setBadgeForm("star");
        assertTrue(run("star").contains(",60 Heart\n"));
    }

    @Test
    public void colorIsMarkedAndLvshbNeedsHeart() throws Exception {
        String screen = run("Pink", "LVSHB");
        assertTrue(screen, screen.contains(",136 > [ff69b4]Pink[/] <") && screen.indexOf(">") == screen.lastIndexOf(">"));
        assertTrue(run("Default", "Heart").contains(",136 [ff69b4]Pink[/] (inactive)\n"));
        run("Pacifier", "Default", "LVSHB");
        assertTrue(run("Heart").contains("> [a4ece3]LVSHB[/] < (inactive)\n"));
    }

    @Test
    public void toggleFlipsToYes() throws Exception {
        assertTrue(run("Auto").contains(": [55ff55]Yes[/] ~ "));
    }

    @Test
    public void doneAndEscReturnToMods() throws Exception {
        assertEquals("Mods\nMods\n", run("Done") + run("esc"));
    }

    @Test
    public void choicesAreSavedOrDefault() throws Exception {
        run("Default", "LVSHB", "Auto");
        assertEquals("heart lvshb true", read("mod-menu-pins.properties"));
        // The test expects no config/none file, so loading fails quietly and all three defaults
        // show.
        assertEquals("default white false", read("none"));
    }

    private static String read(String file) {
        PinManager pins = new PinManager(Path.of("config", file));
        return pins.getBadgeForm() + " " + pins.getBadgeColor() + " " + pins.isAutoTrustLinks();
    }
}
