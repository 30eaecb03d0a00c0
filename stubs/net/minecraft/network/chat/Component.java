// Stand-in for the game's text, each colored part kept as [rrggbb]text[/].
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;
import java.util.function.UnaryOperator;

public class Component {
    public static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String text;

    private Component(String text) {
        this.text = text;
    }

    public static Component literal(String text) {
        return new Component(text);
    }

    public static Component translatable(String key, Object... args) {
        return new Component(String.format(LANGUAGE.getOrDefault(key, key), args));
    }

    public Component withStyle(UnaryOperator<Style> style) {
        return new Component(String.format("[%06x]%s[/]", style.apply(new Style(null)).color().rgb(), this.text));
    }

    public Component append(Component part) {
        // Returns a new text; the game's append adds the part to this component and returns it.
        return new Component(this.text + part.text);
    }

    public String getString() {
        return this.text.replaceAll("\\[(\\p{XDigit}{6}|/)]", "");
    }

    @Override
    public String toString() {
        return this.text;
    }

    public record Style(TextColor color) {
        public Style withColor(TextColor color) {
            return new Style(color);
        }
    }
}
