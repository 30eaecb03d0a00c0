// Stand-in for the game's button, which is also its own builder.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends StringWidget {
    private final OnPress onPress;
    public Tooltip tooltip;

    private Button(Component message, OnPress onPress) {
        super(0, 0, 0, 0, message, null);
        this.onPress = onPress;
    }

    public static Button builder(Component message, OnPress onPress) {
        return new Button(message, onPress);
    }

    public Button pos(int x, int y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public Button size(int width, int height) {
        // Ignores width and height, which the game's builder keeps.
        return this;
    }

    public Button build() {
        return this;
    }

    public void onPress() {
        if (this.active) {
            this.onPress.onPress(this);
        }
    }

    public void setTooltip(Tooltip tooltip) {
        this.tooltip = tooltip;
    }

    public interface OnPress {
        void onPress(Button button);
    }
}
