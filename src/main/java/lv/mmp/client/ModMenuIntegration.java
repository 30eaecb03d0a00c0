/*
 * Gives Mod Menu a factory that builds the settings screen from the screen it is opened over.
 */
package lv.mmp.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;
import lv.mmp.client.gui.PinsConfigScreen;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return PinsConfigScreen::new;
    }
}
