/*
 * Builds a settings screen that reads the badge form, badge color and auto-trust-links flag from
 * PinManager.INSTANCE and lays them out as one centered column of buttons. Each button that
 * changes a value writes it to PinManager and then opens a new PinsConfigScreen with the same
 * parent. This makes init run again, so labels, markers and enabled states are rebuilt from the
 * stored values instead of being patched in place. Done and onClose both go back to the parent
 * screen.
 */
package lv.mmp.client.gui;

import lv.mmp.client.PinManager;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;

public class PinsConfigScreen extends Screen {
    /**
     * Array order sets the top-to-bottom order of the color buttons. Each id is also the suffix of
     * the color's translation key and the exact value passed to setBadgeColor.
     */
    private static final String[] COLOR_IDS = {
        "white", "pink", "crimson", "red", "orange", "yellow",
        "green", "cyan", "blue", "purple", "black"
    };

    /**
     * Cycle order for the form button: each press moves to the next entry and wraps, so default,
     * heart, pacifier, then back to default.
     */
    private static final String[] FORM_IDS = {
        "default", "heart", "pacifier"
    };

    private final Screen parent;

    public PinsConfigScreen(Screen parent) {
        super(Component.translatable("screen.mod-menu-pins.title"));
        this.parent = parent;
    }

    /**
     * Gives the RGB value used to tint a color button's label. Any id not listed falls back to the
     * same value as white.
     */
    private static int mmp$colorHex(String id) {
        return switch (id) {
            case "white" -> 0xFFFFFF;
            case "pink" -> 0xFF69B4;
            case "crimson" -> 0xDC143C;
            case "red" -> 0xFF5555;
            case "orange" -> 0xFFAA00;
            case "yellow" -> 0xFFFF55;
            case "green" -> 0x55FF55;
            case "cyan" -> 0x55FFFF;
            case "blue" -> 0x5555FF;
            case "purple" -> 0xFF55FF;
            case "black" -> 0x000000;
            default -> 0xFFFFFF;
        };
    }

    @Override
    protected void init() {
        int buttonWidth = 150;
        int centerX = this.width / 2;
        // Centers the 150-wide column: a screen width of 400 gives centerX 200 and leftX 125.
        int leftX = centerX - buttonWidth / 2;
        int y = 40;

        // Badge form selector
        String currentForm = PinManager.INSTANCE.getBadgeForm();
        Component labelForm = Component.translatable("screen.mod-menu-pins.badge_form");
        int labelWidth = this.font.width(labelForm);
        // The label widget is exactly as wide as its measured text and shifted left by half that
        // width, so the text sits centered over the column.
        this.addRenderableWidget(new StringWidget(centerX - labelWidth / 2, y, labelWidth, 12, labelForm, this.font));
        y += 20;

        Component formName = Component.translatable("form.mod-menu-pins." + currentForm);
        Button formButton = Button.builder(formName, btn -> {
            // If the stored form is not in FORM_IDS, idx stays 0, so the next form becomes heart.
            int idx = 0;
            for (int i = 0; i < FORM_IDS.length; i++) {
                if (FORM_IDS[i].equals(currentForm)) {
                    idx = i;
                    break;
                }
            }
            String next = FORM_IDS[(idx + 1) % FORM_IDS.length];
            PinManager.INSTANCE.setBadgeForm(next);
            // Reopening the screen reruns init, so the form label and the color buttons' enabled
            // states reflect the new form.
            this.minecraft.gui.setScreen(new PinsConfigScreen(this.parent));
        }).pos(leftX, y).size(buttonWidth, 20).build();
        this.addRenderableWidget(formButton);
        y += 22;

        // Badge color label
        y += 12;
        Component labelColor = Component.translatable("screen.mod-menu-pins.badge_color");
        int colorLabelWidth = this.font.width(labelColor);
        this.addRenderableWidget(new StringWidget(centerX - colorLabelWidth / 2, y, colorLabelWidth, 12, labelColor, this.font));
        y += 20;

        // Color buttons — disabled for pacifier
        String currentColor = PinManager.INSTANCE.getBadgeColor();
        boolean colorDisabled = "pacifier".equals(currentForm);
        int colorY = y;
        for (String id : COLOR_IDS) {
            Component colorName = Component.translatable("color.mod-menu-pins." + id)
                .withStyle(s -> s.withColor(TextColor.fromRgb(mmp$colorHex(id))));
            // Brackets the selected color with "> <", but not while the color buttons are
            // disabled.
            if (!colorDisabled && id.equals(currentColor)) {
                colorName = Component.literal("> ").append(colorName).append(Component.literal(" <"));
            }
            Button btn = Button.builder(colorName, b -> {
                PinManager.INSTANCE.setBadgeColor(id);
                this.minecraft.gui.setScreen(new PinsConfigScreen(this.parent));
            }).pos(leftX, colorY).size(buttonWidth, 20).build();
            // Disabled buttons are still drawn in place, so the column layout is the same for
            // every form.
            btn.active = !colorDisabled;
            this.addRenderableWidget(btn);
            colorY += 22;
        }

        // LVSHB color — only enabled when heart form is selected
        boolean lvshbEnabled = "heart".equals(currentForm);
        Component lvshbName = Component.literal("LVSHB")
            .withStyle(s -> s.withColor(TextColor.fromRgb(0xA4ECE3)));
        // Unlike the regular colors, the LVSHB marker appears even when its button is inactive.
        if ("lvshb".equals(currentColor)) {
            lvshbName = Component.literal("> ").append(lvshbName).append(Component.literal(" <"));
        }
        Button lvshbBtn = Button.builder(lvshbName, btn -> {
            PinManager.INSTANCE.setBadgeColor("lvshb");
            this.minecraft.gui.setScreen(new PinsConfigScreen(this.parent));
        }).pos(leftX, colorY).size(buttonWidth, 20).build();
        lvshbBtn.active = lvshbEnabled;
        this.addRenderableWidget(lvshbBtn);
        // Steps past the LVSHB button and leaves a 20-pixel gap. Traced from y = 40: the color
        // buttons start at 114, LVSHB sits at 356, and the toggle lands at 398.
        colorY += 22 + 20;

        // Auto-trust links toggle
        int toggleY = colorY;
        boolean autoTrust = PinManager.INSTANCE.isAutoTrustLinks();
        int yesNoColor = autoTrust ? 0x55FF55 : 0xFF5555;
        Component yesNoText = Component.translatable(
            autoTrust ? "screen.mod-menu-pins.yes" : "screen.mod-menu-pins.no"
        ).withStyle(s -> s.withColor(TextColor.fromRgb(yesNoColor)));
        // The colored yes or no text is passed as the argument of the translatable auto-trust
        // label.
        Component toggleLabel = Component.translatable("screen.mod-menu-pins.auto_trust_links", yesNoText);
        Button toggleBtn = Button.builder(toggleLabel, btn -> {
            // Inverts the value read when init ran. Each press rebuilds the screen, so that value
            // matches the stored one on the next press.
            PinManager.INSTANCE.setAutoTrustLinks(!autoTrust);
            this.minecraft.gui.setScreen(new PinsConfigScreen(this.parent));
        }).pos(leftX, toggleY).size(buttonWidth, 20).build();
        toggleBtn.setTooltip(Tooltip.create(Component.translatable("screen.mod-menu-pins.auto_trust_links.tooltip")));
        this.addRenderableWidget(toggleBtn);

        // Done button
        this.addRenderableWidget(Button.builder(CommonComponents.GUI_DONE, btn -> {
            this.minecraft.gui.setScreen(this.parent);
        }).pos(leftX, this.height - 28).size(buttonWidth, 20).build());
    }

    @Override
    public void onClose() {
        // Returns to the parent screen instead of closing to no screen.
        this.minecraft.gui.setScreen(this.parent);
    }
}
