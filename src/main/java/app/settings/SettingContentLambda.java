/*
 * Composable body shared by three settings widgets, chosen by kind. Kind 0 lays out the slider
 * card column: title, spacer, slider and numeric label. Kind 1 builds a list-item row with the
 * text setting's title and value, plus a button that gets the dialog flag. Kind 2 re-runs
 * TextFieldSetting as its restart block. value and onChange are stored as Object and cast per kind
 * in invoke, so each caller must pass the types its branch expects.
 */
package app.settings;

import app.core.Composer;
import app.core.ComposerDefaults;
import app.core.ComposerUtils;
import app.core.CompositionLocalMap;
import app.core.TaskSupplier;
import compose.EmptyValue;
import app.core.MutableState;
import app.core.MutableFloatState;

import text.TextStyle;

import material.Texts;
import material.Typography;
import material.TypographyLocals;
import material.ListItems;
import material.Sliders;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import jvm.Intrinsics;
import keys.CompositeKeys;
import layouts.Arrangements;
import layouts.ColumnMeasurePolicy;
import layouts.Columns;
import node.KeyHashSetter;
import node.NodeFactory;
import node.UiNodeSetters;
import ranges.ClosedFloatRange;
import ui.Alignment;
import ui.Modifier;
import ui.Modifiers;
import base.Unit;

public final class SettingContentLambda implements Function2 {
    public final int kind;
    public final String title;
    public final Object value;
    public final boolean enabled;
    /**
     * Holds a Function1 for kinds 0 and 2, but a MutableState for kind 1.
     */
    public final Object onChange;

    /**
     * Two callers land here: SliderSetting, with a MutableFloatState value and kind 0, and
     * TextFieldSetting's card, with a MutableState onChange and kind 1. TextFieldSetting's restart
     * call passes a String and a Function1, which matches the more specific constructor below
     * instead.
     */
    public SettingContentLambda(String title, Object value, boolean enabled, Object onChange, int kind) {
        this.kind = kind;
        this.title = title;
        this.value = value;
        this.enabled = enabled;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                MutableFloatState sliderState = (MutableFloatState) this.value;
                Function1 onValueChange = (Function1) this.onChange;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // shouldExecute receives bit 0 of changed and whether the low two bits differ from
                // 2. When it returns false, the whole group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ui.EmptyModifier modifierCompanion = ui.EmptyModifier.INSTANCE;
                    Modifier paddedModifier = layouts.Paddings.padding(modifierCompanion, 14);
                    ColumnMeasurePolicy measurePolicy = Columns.columnMeasurePolicy(Arrangements.TOP, Alignment.START, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier materializedModifier = Modifiers.materialize(composer, paddedModifier);
                    NodeFactory nodeFactory = UiNodeSetters.CONSTRUCTOR;
                    // startReusableNode opens the column node that end(true) closes. The node is
                    // created on first insertion and reused afterwards.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, UiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
                    ComposerUtils.set(composer, UiNodeSetters.SET_LOCAL_MAP, currentCompositionLocalMap);
                    KeyHashSetter setCompositeKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH;
                    // The composite key hash is pushed only on insertion or when the remembered
                    // hash differs, so it is not rewritten on every recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                        CompositeKeys.update(hashCode, composer, hashCode, setCompositeKeyHash);
                    }
                    ComposerUtils.set(composer, UiNodeSetters.SET_MODIFIER, materializedModifier);
                    TextStyle textStyle = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyStyle;
                    Texts.text(this.title, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65534);
                    layouts.Spacers.spacer(composer, layouts.Sizes.height(modifierCompanion, 8));
                    float sliderValue = sliderState.getFloatValue();
                    // These are the same 4 to 20 bounds that WriteSettingSuspend clamps to; change
                    // both together.
                    ClosedFloatRange valueRange = new ClosedFloatRange(4.0f, 20.0f);
                    // (int) 16.0f - 1 gives 15, one less than the 16-unit width of the range.
                    int steps = (int) 16.0f - 1;
                    // The slider callback is rebuilt only when a bound, the step or sliderState
                    // reports a change, or when nothing is remembered yet. Otherwise the same
                    // SliderValueChange instance is reused.
                    boolean zChanged = composer.changed(4.0f) | composer.changed(1.0f) | composer.changed(sliderState) | composer.changed(20.0f);
                    Object objRememberedValue = composer.rememberedValue();
                    EmptyValue emptyMarker = ComposerDefaults.EMPTY;
                    if (zChanged || objRememberedValue == emptyMarker) {
                        objRememberedValue = new SliderValueChange(11, sliderState);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    final Function1 onSliderChange = (Function1) objRememberedValue;
                    // The finish callback pairs onValueChange with sliderState and is recreated
                    // when either one changes.
                    boolean zChanged2 = composer.changed(onValueChange) | composer.changed(sliderState);
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == emptyMarker) {
                        objRememberedValue2 = new TaskSupplier(3, onValueChange, sliderState);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    final Function0 onValueChangeFinished = (Function0) objRememberedValue2;
                    Sliders.slider(sliderValue, onSliderChange, null, this.enabled, valueRange, steps, onValueChangeFinished, null, null, composer, 0);
                    // Reads sliderState again after the slider call and prints it with no
                    // decimals, so 12.0 becomes "12". String.format uses the default locale.
                    Texts.text(String.format("%.0f", sliderState.getFloatValue()), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String str = (String) this.value;
                MutableState mutableState = (MutableState) this.onChange;
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    // Each slot lambda is remembered under its own key. The button content
                    // receives the dialog flag that was passed in as onChange.
                    ComposableLambda titleContent = ComposableLambdas.rememberLambda(294442054, new TextLabel(this.title, 4), composer2);
                    ComposableLambda valueContent = ComposableLambdas.rememberLambda(-1817146871, new TextLabel(str, 5), composer2);
                    ComposableLambda buttonContent = ComposableLambdas.rememberLambda(1070094475, new ToggleButtonContent(this.enabled, mutableState, 1), composer2);
                    ListItems.listItem(titleContent, null, valueContent, buttonContent, null, 0.0f, 0.0f, composer2, 199686, 470);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The second constructor always yields kind 2 and stores a String value, so this
                // cast holds for instances built by it.
                String str2 = (String) this.value;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // The incoming int is discarded. updateChangedFlags(1) is passed as changed on every
                // re-invocation.
                SettingsUi.TextFieldSetting(this.title, str2, this.enabled, (Function1) this.onChange, composer3, ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    // Restart entry for TextFieldSetting; the changed flags are recomputed on invocation.
    public SettingContentLambda(String title, String value, boolean enabled, Function1 onChange, int changed) {
        this.kind = 2;
        this.title = title;
        this.value = value;
        this.enabled = enabled;
        this.onChange = onChange;
    }
}
