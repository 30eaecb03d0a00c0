// Stand-in for the game client on an 854x480 window.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class Minecraft {
    public final Gui gui = new Gui();
    public final Font font = new Font();
    public final int width = 854;
    public final int height = 480;

    public class Gui {
        public Screen screen;

        public void setScreen(Screen screen) {
            this.screen = screen;
            screen.init(Minecraft.this);
        }
    }

    public static class Font {
        public int width(Component text) {
            // Six pixels per character, whereas the game's font measures each glyph.
            return text.getString().length() * 6;
        }
    }
}
