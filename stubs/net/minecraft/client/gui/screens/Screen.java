// Stand-in for the game's screen.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Minecraft.Font;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.network.chat.Component;

public class Screen {
    public final Component title;
    public final List<StringWidget> widgets = new ArrayList<>();
    protected Minecraft minecraft;
    protected Font font;
    protected int width;
    protected int height;

    public Screen(Component title) {
        this.title = title;
    }

    public void init(Minecraft minecraft) {
        this.minecraft = minecraft;
        this.font = minecraft.font;
        this.width = minecraft.width;
        this.height = minecraft.height;
        this.init();
    }

    protected void init() {
    }

    protected void addRenderableWidget(StringWidget widget) {
        this.widgets.add(widget);
    }

    /**
     * Does nothing here, while the game's onClose sets the current screen to null.
     */
    public void onClose() {
    }
}
