/*
 * Bundles up to three captured values with a kind and, when invoked, runs the matching piece of UI
 * or gesture work. Kinds 0 and 2 forward to the capture-mode selector and the settings screen, and
 * any unlisted kind, such as 5, draws a styled container. Kind 1 draws the switch-camera text
 * button. Kinds 3 and 4 handle one drag pointer change and one scroll step, using their arguments
 * as data rather than a composer. The constructors differ only in which slot each value lands in,
 * and that order must match the casts in invoke.
 */
package capture;

import compose.CallbackAction;
import app.core.Composer;
import app.core.ComposerDefaults;
import app.core.MutableState;
import app.core.ComposerUtils;

import ui.Modifier;

import base.FunctionBase;
import base.Unit;

import app.settings.SettingsUi;
import settings.SettingsViewModel;

import gestures.Delta;
import scrolling.DraggableNode;
import scrolling.ScrollScope;
import scrolling.ScrollingLogic;

import jvm.FloatRef;
import jvm.LongRef;

import input.PointerChange;

import containers.Containers;

import nodes.NodeTraversal;

import style.Style;

import material.Buttons;

import modes.CaptureModeSelector;

import lambdas.ComposableLambda;

import geometry.PackedOffset;

import velocity.VelocityTracker;

import channels.EventChannel;

import hittest.Hit;

import functions.Function0;
import functions.Function1;
import functions.Function2;

public final class ComposableAction
		implements
		Function2 {
	public final Object first;
	public final Object second;
	public final Object third;
	public final int kind;

	/**
	 * flags is ignored. mode goes to first, onSelect to second and modifier to third, the layout
	 * that kinds 0 and 2 read.
	 */
	public ComposableAction(int flags, int kind, Modifier modifier, FunctionBase onSelect, Object mode) {
		this.kind = kind;
		this.first = mode;
		this.second = onSelect;
		this.third = modifier;
	}

	/**
	 * Always kind 5, which the default branch handles; flags is ignored.
	 */
	public ComposableAction(Modifier modifier, Style style, ComposableLambda content, int flags) {
		kind = 5;
		this.third = modifier;
		this.first = style;
		this.second = content;
	}

	public ComposableAction(Function1 onSwitchCamera,
							MutableState animationReady,
							MutableState isSwitchingCamera) {
		kind = 1;
		this.second = onSwitchCamera;
		this.first = animationReady;
		this.third = isSwitchingCamera;
	}

	public ComposableAction(Object first, Object second, Object third, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		switch (kind) {
			case 0: {
				CaptureMode mode = (CaptureMode) first;
				Function1 onSelect = (Function1) second;
				Modifier modifier = (Modifier) third;
				Composer composer = (Composer) p1;
				((Integer) p2).getClass();
				// p2 is only cast, never read; the selector always receives the same updated
				// changed flags.
				CaptureModeSelector.content(mode, onSelect, modifier, composer, ComposerUtils.updateChangedFlags(49));
				break;
			}
			case 1: {
				Function1 onSwitchCamera = (Function1) second;
				MutableState animationReady = (MutableState) first;
				MutableState isSwitchingCamera = (MutableState) third;
				Composer composer = (Composer) p1;
				int changed = (Integer) p2;
				if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
					// The callback is rebuilt on first composition or when onSwitchCamera or
					// animationReady changes; a change to isSwitchingCamera alone keeps the old
					// callback.
					boolean invalid = composer.changed(onSwitchCamera)
							| composer.changed(animationReady);
					Object callback = composer.rememberedValue();
					if (invalid || callback == ComposerDefaults.EMPTY) {
						callback = new CallbackAction(onSwitchCamera, animationReady, isSwitchingCamera, 2);
						composer.updateRememberedValue(callback);
					}
					Buttons.textButton(
							(Function0) callback,
							null,
							false,
							null,
							null,
							null,
							SettingsUi.switchIcon,
							composer,
							805306368,
							510);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 2: {
				SettingsViewModel viewModel = (SettingsViewModel) first;
				Function0 onClose = (Function0) second;
				Modifier modifier = (Modifier) third;
				Composer composer = (Composer) p1;
				((Integer) p2).getClass();
				SettingsUi.settingsScreen(viewModel, onClose, modifier, composer, ComposerUtils.updateChangedFlags(49));
				break;
			}
			case 3: {
				DraggableNode draggable = (DraggableNode) first;
				LongRef lastPosition = (LongRef) second;
				VelocityTracker tracker = (VelocityTracker) third;
				PointerChange change = (PointerChange) p1;
				PackedOffset dragAmount = (PackedOffset) p2;
				// Reads where the node now sits in root coordinates, and adds any movement since
				// the last change to dragOffset. Example: lastPosition (10, 20) and position (15,
				// 20) add (5, 0) to dragOffset.
				long position = NodeTraversal.requireCoordinates(draggable).localToRoot(0L);
				if (!PackedOffset.isEqual(position, lastPosition.value)) {
					long shift = PackedOffset.minus(position, lastPosition.value);
					draggable.dragOffset = PackedOffset.plus(draggable.dragOffset, shift);
				}
				// Stored after the comparison, so the next change measures movement from this one.
				lastPosition.value = position;
				Hit.addPointerChange(tracker, change, draggable.dragOffset);
				EventChannel channel = draggable.channel;
				// Without a channel the drag amount is dropped, and only the velocity tracker is
				// fed.
				if (channel != null) {
					channel.trySend(new Delta(dragAmount.packed));
				}
				return Unit.INSTANCE;
			}
			case 4: {
				FloatRef consumed = (FloatRef) first;
				ScrollingLogic logic = (ScrollingLogic) second;
				ScrollScope scope = (ScrollScope) third;
				float deltaPixels = (Float) p1;
				((Float) p2).getClass();
				// Only the part not yet consumed is sent, after reverseIfNeeded and conversion to
				// an offset. Example: deltaPixels 10 and consumed 4 send 6.
				long pixelVector = logic.toOffset(logic.reverseIfNeeded(deltaPixels - consumed.value));
				ScrollingLogic pixelMapper = scope.logic;
				// The amount the scope's logic reports as applied is turned back into a float and
				// passed through reverseIfNeeded again. It is then added to consumed, so the next
				// call sends only what remains.
				float appliedDelta = logic.reverseIfNeeded(logic.toFloat(
						pixelMapper.dispatchScroll(pixelMapper.scope, pixelVector, 1)));
				consumed.value += appliedDelta;
				break;
			}
			default: {
				Modifier modifier = (Modifier) third;
				Style style = (Style) first;
				ComposableLambda content = (ComposableLambda) second;
				Composer composer = (Composer) p1;
				((Integer) p2).getClass();
				Containers.container(modifier, style, content, composer, ComposerUtils.updateChangedFlags(385));
				break;
			}
		}

		return Unit.INSTANCE;
	}
}
