/*
 * Composable settings screen and its four widget kinds. settingsScreen collects the view model's
 * settings flow into local state, groups SettingsCatalog.ALL by category once, and hands both to a
 * scaffold whose content renders the cards. Each widget function computes change bits for its
 * parameters and composes a card unless shouldExecute says to skip. It then installs a restart
 * block holding its own arguments on the scope returned by endRestartGroup. The dropdown and
 * text-field widgets keep a remembered boolean that opens an alert dialog.
 */
package app.settings;

import app.core.ScopeUpdateScope;
import compose.EmptyValue;
import app.core.ProduceStateBody;
import app.core.MutableState;
import app.core.CollectAsStateProducer;
import app.core.MutableFloatState;
import app.core.CompositionLocal;

import app.core.Composer;
import app.core.ComposerDefaults;
import app.core.ComposerUtils;

import capture.BooleanStateAction;
import capture.ComposableAction;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import material.AlertDialogs;
import material.Scaffolds;
import material.Shapes;
import material.ShapeLocals;
import material.Cards;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;
import ui.EmptyModifier;
import ui.Modifier;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import jvm.Intrinsics;
import shapes.RoundedCornerShape;
import flow.StateFlow;
import continuations.EmptyCoroutineContext;
import settings.SettingsViewModel;

public abstract class SettingsUi {
    /**
     * Static slot lambdas built once at class load. Each wraps a SettingsTexts or SettingsLambda
     * variant chosen by its int argument.
     */
    public static final ComposableLambda appBarTitle;
    public static final ComposableLambda dialogButtonText;
    public static final ComposableLambda lambda_2;
    public static final ComposableLambda dropdownButtonText;
    public static final ComposableLambda dialogConfirmSlot;
    public static final ComposableLambda selectButtonText;
    public static final ComposableLambda switchIcon;
    public static final ComposableLambda actionButtonText;
    public static final ComposableLambda textFieldLabel;

    static {
        appBarTitle = new ComposableLambda(-1759300434, new SettingsTexts(4), false);
        dialogButtonText = new ComposableLambda(1912039085, new SettingsLambda(0), false);
        lambda_2 = new ComposableLambda(-231226078, new SettingsLambda(1), false);
        dropdownButtonText = new ComposableLambda(972264252, new SettingsLambda(2), false);
        // dialogConfirmSlot is handed to the dropdown dialog in DropdownSetting.
        dialogConfirmSlot = new ComposableLambda(-1962328220, new SettingsTexts(5), false);
        selectButtonText = new ComposableLambda(772445768, new SettingsLambda(3), false);
        switchIcon = new ComposableLambda(-905589843, new SettingsLambda(4), false);
        actionButtonText = new ComposableLambda(1601507631, new SettingsLambda(5), false);
        textFieldLabel = new ComposableLambda(-1746386706, new SettingsTexts(6), false);
    }

    public static final void DropdownSetting(
            String title,
            ArrayList entries,
            int selectedIndex,
            boolean enabled,
            Function1 onSelect,
            Composer composer,
            int changed) {
        composer.startRestartGroup(-932333353);
        // Each parameter adds one of a pair of bits, the higher one when the composer reports a
        // change: title 4 or 2, entries 32 or 16, selectedIndex 256 or 128, enabled 2048 or 1024,
        // onSelect 16384 or 8192.
        int iChanged = (composer.changed(title) ? 4 : 2) | changed | (composer.changedInstance(entries) ? 32 : 16) | (composer.changedInt(selectedIndex) ? 256 : 128) | (composer.changed(enabled) ? 2048 : 1024) | (composer.changedInstance(onSelect) ? 16384 : 8192);
        // The unchanged bits sum to 2+16+128+1024+8192 = 9362, so the mask test fails only when
        // every parameter reported no change. A changed title gives 4 instead of 2, and the test
        // passes.
        if (composer.shouldExecute(iChanged & 1, (iChanged & 9363) != 9362)) {
            Object objRememberedValue = composer.rememberedValue();
            final EmptyValue emptyMarker = ComposerDefaults.EMPTY;
            if (objRememberedValue == emptyMarker) {
                // Dialog-open flag, created once as false and kept across recompositions.
                objRememberedValue = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue);
            }
            final MutableState mutableState = (MutableState) objRememberedValue;
            CompositionLocal themeLocal = ShapeLocals.LOCAL_SHAPES;
            // The card content gets the open flag, not onSelect; onSelect is wired only into the
            // dialog.
            Cards.card(null, ((Shapes) composer.consume(themeLocal)).medium, 0L, 0L, 1, 0.0f, ComposableLambdas.rememberLambda(1540101852, new CardContent(title, entries, selectedIndex, enabled, mutableState), composer), composer, 12607488, 109);
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                // Both branches pair startReplaceGroup with end(false) under distinct keys. Keep each pair balanced
                // when editing either branch.
                composer.startReplaceGroup(411517979);
                // The dialog uses the extraLarge shape while the card uses medium; both are read
                // from the same shapes local.
                RoundedCornerShape dialogShape = ((Shapes) composer.consume(themeLocal)).extraLarge;
                Object objRememberedValue2 = composer.rememberedValue();
                if (objRememberedValue2 == emptyMarker) {
                    // The dismiss callback is created once and reused, bound to the same open
                    // flag.
                    objRememberedValue2 = new BooleanStateAction(mutableState, 3);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                final Function0 dismissAction = (Function0) objRememberedValue2;
                // The entry list receives onSelect together with the open flag and the current
                // index. The title slot shows the setting title.
                AlertDialogs.alertDialog(dismissAction, dialogConfirmSlot, null, null, ComposableLambdas.rememberLambda(1831630696, new TextLabel(title, 2), composer), ComposableLambdas.rememberLambda(-1514846871, new TextColumn(entries, onSelect, mutableState, selectedIndex, 0), composer), dialogShape, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1769526, 16156);
                composer.end(false);
            } else {
                composer.startReplaceGroup(403795755);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures the original arguments and the caller's changed value,
            // using the six-argument CardContent constructor rather than the card-content one.
            scopeUpdate.block = new CardContent(title, entries, selectedIndex, enabled, onSelect, changed);
        }
    }

    public static final void settingsScreen(SettingsViewModel vm, final Function0 onClose, Modifier modifier, Composer composer, int changed) {
        Modifier resolvedModifier;
        Intrinsics.checkNotNullParameter("vm", vm);
        Intrinsics.checkNotNullParameter("onClose", onClose);
        composer.startRestartGroup(-1569364178);
        // 384 (256 + 128) is ORed in unconditionally, so no change check is made for the modifier;
        // only vm is compared.
        int iChanged = (composer.changedInstance(vm) ? 4 : 2) | changed | 384;
        // Mask 147 covers bit 0 plus the 2, 16 and 128 bits. The all-unchanged pattern 146 needs
        // vm unchanged (2), the 16 bit supplied by the caller's changed, and the 128 from the
        // constant.
        if (composer.shouldExecute(iChanged & 1, (iChanged & 147) != 146)) {
            StateFlow settingsFlow = vm.settings;
            Object obj = settingsFlow.state.getValue();
            EmptyCoroutineContext coroutineContext = EmptyCoroutineContext.INSTANCE;
            // The flow producer is rebuilt when the coroutine context or the flow instance
            // changes.
            boolean zChanged = composer.changedInstance(coroutineContext) | composer.changedInstance(settingsFlow);
            Object objRememberedValue = composer.rememberedValue();
            EmptyValue emptyMarker = ComposerDefaults.EMPTY;
            if (zChanged || objRememberedValue == emptyMarker) {
                objRememberedValue = new CollectAsStateProducer(coroutineContext, settingsFlow, null);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function2 collectBlock = (Function2) objRememberedValue;
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == emptyMarker) {
                // The state is seeded with the flow's current value read above, so the first
                // composition has a value before any collected emission.
                objRememberedValue2 = ComposerUtils.mutableStateOf(obj);
                composer.updateRememberedValue(objRememberedValue2);
            }
            MutableState mutableState = (MutableState) objRememberedValue2;
            boolean zChanged2 = composer.changedInstance(collectBlock);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue3 == emptyMarker) {
                objRememberedValue3 = new ProduceStateBody(collectBlock, mutableState, null);
                composer.updateRememberedValue(objRememberedValue3);
            }
            // The effect is keyed on the flow and the context, and it receives the producer
            // together with mutableState.
            ComposerUtils.launchedEffect(settingsFlow, coroutineContext, (Function2) objRememberedValue3, composer);
            Object objRememberedValue4 = composer.rememberedValue();
            // Computed only when nothing is remembered, so later recompositions reuse the same
            // map. For example, a catalog [a (X), b (Y), c (X)] yields {X: [a, c], Y: [b]}, with
            // keys in order of first appearance.
            if (objRememberedValue4 == emptyMarker) {
                // Group all settings by their category, keeping catalog order.
                Iterable iterable = SettingsCatalog.ALL;
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Object obj2 : iterable) {
                    SettingCategory category = ((SettingSpec) obj2).getCategory();
                    Object arrayList = linkedHashMap.get(category);
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                        linkedHashMap.put(category, arrayList);
                    }
                    ((List) arrayList).add(obj2);
                }
                composer.updateRememberedValue(linkedHashMap);
                objRememberedValue4 = linkedHashMap;
            }
            Map map = (Map) objRememberedValue4;
            // The modifier argument is not read on this path. EmptyModifier.INSTANCE is used instead and also
            // handed to the restart lambda.
            resolvedModifier = EmptyModifier.INSTANCE;
            // The top bar gets onClose through ActionCard. The content lambda gets the grouped
            // map, the collected settings state and the view model.
            Scaffolds.scaffold(null, ComposableLambdas.rememberLambda(-192731414, new ActionCard(onClose, 0), composer), null, null, null, 0, 0L, 0L, null, ComposableLambdas.rememberLambda(-884046209, new PaddedContent(map, mutableState, vm), composer), composer, 805306416);
        } else {
            composer.skipToGroupEnd();
            // On the skip path the caller's modifier is kept, so the restart block receives
            // whatever was passed in.
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComposableAction(changed, 2, resolvedModifier, onClose, vm);
        }
    }

    public static final void SliderSetting(String title, float value, boolean enabled, Function1 onValueChange, Composer composer, int changed) {
        float initialValue;
        int valueChanged;
        composer.startRestartGroup(1170321080);
        // Besides title, value, enabled and onValueChange, the constant bounds 4 and 20 and the
        // step 1 each take a bit pair, adding 128, 1024 and 8192 when unchanged.
        int iChanged = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(value) ? 32 : 16) | (composer.changed(4.0f) ? 256 : 128) | (composer.changed(20.0f) ? 2048 : 1024) | (composer.changed(1.0f) ? 16384 : 8192) | (composer.changed(enabled) ? 131072 : 65536) | (composer.changedInstance(onValueChange) ? 1048576 : 524288);
        // 599186 is the sum of the seven unchanged bits, 2+16+128+1024+8192+65536+524288, so any
        // reported change breaks the match.
        if (composer.shouldExecute(iChanged & 1, (599187 & iChanged) != 599186)) {
            // The value bit set to 32 means value changed, so the slider state is recreated from
            // the new value; for example, value going from 10 to 12 gives a fresh state at 12.
            // Otherwise the remembered MutableFloatState is kept as it is.
            if ((iChanged & 112) == 32) {
                valueChanged = 1;
                initialValue = value;
            } else {
                initialValue = value;
                valueChanged = 0;
            }
            Object objRememberedValue = composer.rememberedValue();
            Object obj = ComposerDefaults.EMPTY;
            if (valueChanged != 0 || objRememberedValue == obj) {
                objRememberedValue = new MutableFloatState(initialValue);
                composer.updateRememberedValue(objRememberedValue);
            }
            MutableFloatState sliderState = (MutableFloatState) objRememberedValue;
            // The card content receives the float state rather than the raw value, so the slider
            // reads and writes the local state.
            Cards.card(null, ((Shapes) composer.consume(ShapeLocals.LOCAL_SHAPES)).medium, 0L, 0L, 1, 0.0f, ComposableLambdas.rememberLambda(1954611411, new SettingContentLambda(title, sliderState, enabled, onValueChange, 0), composer), composer, 12607488, 109);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures the float argument, not the slider state.
            scopeUpdate.block = new SliderContentLambda(title, value, enabled, onValueChange, changed);
        }
    }

    public static final void TextFieldSetting(String title, String value, boolean enabled, Function1 onValueChange, Composer composer, int changed) {
        composer.startRestartGroup(-1777611741);
        int iChanged = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(value) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128) | (composer.changedInstance(onValueChange) ? 2048 : 1024);
        if (composer.shouldExecute(iChanged & 1, (iChanged & 1171) != 1170)) {
            Object objRememberedValue = composer.rememberedValue();
            final EmptyValue emptyMarker = ComposerDefaults.EMPTY;
            if (objRememberedValue == emptyMarker) {
                // Dialog-open flag, remembered once as false.
                objRememberedValue = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue);
            }
            final MutableState mutableState = (MutableState) objRememberedValue;
            Cards.card(null, ((Shapes) composer.consume(ShapeLocals.LOCAL_SHAPES)).medium, 0L, 0L, 1, 0.0f, ComposableLambdas.rememberLambda(-1359588888, new SettingContentLambda(title, value, enabled, mutableState, 1), composer), composer, 12607488, 109);
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                composer.startReplaceGroup(115977573);
                int i2 = iChanged & 112;
                Object objRememberedValue2 = composer.rememberedValue();
                // The draft text is reseeded from value when the value bit is 32 or on first use
                // in this group. So a change to value while the dialog is open replaces an unsaved
                // draft.
                if (i2 == 32 || objRememberedValue2 == emptyMarker) {
                    objRememberedValue2 = ComposerUtils.mutableStateOf(value);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                MutableState mutableState2 = (MutableState) objRememberedValue2;
                Object objRememberedValue3 = composer.rememberedValue();
                if (objRememberedValue3 == emptyMarker) {
                    objRememberedValue3 = new BooleanStateAction(mutableState, 2);
                    composer.updateRememberedValue(objRememberedValue3);
                }
                Function0 dismissAction = (Function0) objRememberedValue3;
                // The confirm content gets onValueChange, the draft and the open flag.
                ComposableLambda confirmButton = ComposableLambdas.rememberLambda(-1153531792, new ComposableAction(onValueChange, mutableState2, mutableState), composer);
                // The dismiss slot gets the open flag, the title slot shows title, and the text
                // slot is bound to the draft state.
                AlertDialogs.alertDialog(dismissAction, confirmButton, null, ComposableLambdas.rememberLambda(1353565682, new ActionButtonContent(mutableState, 0), composer), ComposableLambdas.rememberLambda(-434304140, new TextLabel(title, 0), composer), ComposableLambdas.rememberLambda(-1328239051, new ActionButtonContent(mutableState2, 1), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276);
                composer.end(false);
            } else {
                composer.startReplaceGroup(104601503);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Matches the String and Function1 constructor, so the restart block is
            // SettingContentLambda kind 2, which calls this function again.
            scopeUpdate.block = new SettingContentLambda(title, value, enabled, onValueChange, changed);
        }
    }

    public static final void SwitchSetting(String title, boolean checked, boolean enabled, Function1 onCheckedChange, Composer composer, int changed) {
        composer.startRestartGroup(-1583932855);
        int iChanged = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(checked) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128) | (composer.changedInstance(onCheckedChange) ? 2048 : 1024);
        if (composer.shouldExecute(iChanged & 1, (iChanged & 1171) != 1170)) {
            // Unlike the other widgets, no local state is remembered; the checked value and the
            // callback go straight to the row.
            Cards.card(null, ((Shapes) composer.consume(ShapeLocals.LOCAL_SHAPES)).medium, 0L, 0L, 1, 0.0f, ComposableLambdas.rememberLambda(624689764, new LabeledSwitchRow(enabled, title, checked, onCheckedChange), composer), composer, 12607488, 109);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The five-argument LabeledSwitchRow constructor is the restart form, distinct from
            // the four-argument card content above.
            scopeUpdate.block = new LabeledSwitchRow(title, checked, enabled, onCheckedChange, changed);
        }
    }
}
