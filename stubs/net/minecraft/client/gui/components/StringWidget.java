// Stand-in for the game's text label, also the base of its buttons.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft.Font;
import net.minecraft.network.chat.Component;

public class StringWidget {
    public final Component message;
    public int x;
    public int y;
    public boolean active = true;

    /**
     * Size and font ignored.
     */
    public StringWidget(int x, int y, int width, int height, Component message, Font font) {
        this.x = x;
        this.y = y;
        this.message = message;
    }
}
