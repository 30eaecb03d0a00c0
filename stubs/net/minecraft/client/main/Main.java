// Stand-in for the game and Mod Menu: opens the mod's screen, presses the buttons named, prints each screen.
package net.minecraft.client.main;

import com.google.gson.Gson;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class Main {
    private record Mod(String id, Map<String, List<String>> entrypoints) {
    }

    public static void main(String[] args) throws Exception {
        run(args);
    }

    /**
     * Unlike the game's entry point, this takes button labels rather than launch options and
     * returns the last screen's text; an unknown label only prints a notice.
     */
    public static String run(String... labels) throws Exception {
        Mod mod = read("fabric.mod.json", Mod.class);
        Component.LANGUAGE.putAll(read("assets/" + mod.id() + "/lang/en_us.json", Map.class));
        ModMenuApi api = (ModMenuApi) Class.forName(mod.entrypoints().get("modmenu").get(0)).getConstructor().newInstance();
        Minecraft minecraft = new Minecraft();
        minecraft.gui.setScreen(new Screen(Component.literal("Mods")));
        minecraft.gui.setScreen(api.getModConfigScreenFactory().create(minecraft.gui.screen));
        String shown = show(minecraft.gui.screen);
        for (String label : labels) {
            press(minecraft.gui.screen, label);
            shown = show(minecraft.gui.screen);
        }
        return shown;
    }

    private static void press(Screen screen, String label) {
        if (label.equals("esc")) {
            screen.onClose();
            return;
        }
        for (StringWidget widget : screen.widgets) {
            if (widget instanceof Button button && button.message.getString().contains(label)) {
                button.onPress();
                return;
            }
        }
        System.out.println("no button: " + label);
    }

    private static String show(Screen screen) {
        String shown = screen.title + "\n";
        for (StringWidget widget : screen.widgets) {
            shown += widget.x + "," + widget.y + " " + widget.message + (widget.active ? "" : " (inactive)")
                + (widget instanceof Button button && button.tooltip != null ? " ~ " + button.tooltip.message() : "") + "\n";
        }
        System.out.print(shown);
        return shown;
    }

    private static <T> T read(String path, Class<T> type) {
        return new Gson().fromJson(new InputStreamReader(Main.class.getResourceAsStream("/" + path)), type);
    }
}
