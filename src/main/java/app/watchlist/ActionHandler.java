/*
 * Routes one invocation to one of sixteen behaviours, chosen by the opcode fixed at construction
 * and applied to the bound receiver and the argument. Most branches act on a WatchlistViewModel:
 * they update its MutableValue state (filter, page, query, theme, lock state) or launch coroutines
 * on its scope, and they return Unit. Other branches emit interactions for a ClickableNode, start
 * pointer work for a TapGestureNode, feed a ThrowableSink or register a callback. The default
 * branch turns a key event into a text insertion or an editing command on a TextKeyInput and
 * returns a Boolean telling whether the event was used. A throwable raised in any branch escapes
 * unwrapped.
 */
package app.watchlist;

import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.util.Collections;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * The base class keeps the receiver, owner, name and signature, and invoke reads the receiver from
 * there.
 */
public final class ActionHandler extends FunctionReferenceBase implements Function1 {
	/**
	 * This value is set once. Values 0 to 14 pick a case, and any other value falls to the
	 * key-event branch.
	 */
	public final byte opcode;

	public ActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, byte opcode) {
		super(arity, receiver, owner, name, signature, flags);
		this.opcode = opcode;
	}

	@Override
	public final Object invoke(Object arg) {
		try {
			byte opcode = this.opcode;
			// Only the key-event branch reads this flag. It starts true and is cleared whenever
			// the event goes unused.
			boolean handled = true;
			Unit unit = Unit.INSTANCE;
			Object receiver = this.receiver;
			switch (opcode) {
				case 0: {
					boolean enabled = (Boolean) arg;
					ClickableNode node = (ClickableNode) receiver;
					HashedSet pending = node.pendingInteractions;
					// A true argument tears everything down through disposeInteractions. A false
					// argument launches an EmitInteractionBlock for each pending interaction and
					// for the current press, then forgets them all.
					if (enabled) {
						node.disposeInteractions();
					} else {
						// With no interaction source nothing is launched, but the pending set and
						// the press are still cleared below.
						if (node.interactionSource != null) {
							Object[] elements = pending.elements;
							long[] metadata = pending.metadata;
							// last is the index of the final metadata word that gets scanned. When
							// there are fewer than two words, last is negative and the walk is
							// skipped.
							int last = metadata.length - 2;
							// Walk the occupied slots, eight control bytes per metadata word.
							if (last >= 0) {
								int group = 0;
								while (true) {
									long word = metadata[group];
									// A word is skipped when every one of its eight bytes has bit
									// 7 set and bit 6 clear, because none of its slots then holds
									// an element.
									if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
										// Every earlier word scans 8 slots, but the last word
										// scans only 7. For group < last, ~(group - last) is
										// non-negative and shifts to 0. At group == last, ~0 is -1
										// and shifts to 1.
										int count = 8 - (~(group - last) >>> 31);
										for (int slot = 0; slot < count; slot++) {
											// A control byte below 128 marks an occupied slot. Its
											// element sits at group * 8 + slot, so group 2, slot 3
											// gives index 19.
											if ((word & 0xffL) < 128L) {
												Interaction interaction = (Interaction) elements[(group << 3) + slot];
												CoroutineBuilders.launch(node.coroutineScope(), null, new EmitInteractionBlock(node, interaction, null, (byte) 0), 3);
											}
											word >>= 8;
										}
										// Only the last word gives a count other than 8, so this
										// ends the walk right after that word.
										if (count != 8) {
											break;
										}
									}
									if (group == last) {
										break;
									}
									group++;
								}
							}
							// The press is emitted with mode 1, after the pending interactions,
							// which use mode 0.
							Interaction press = node.pressInteraction;
							if (press != null) {
								CoroutineBuilders.launch(node.coroutineScope(), null, new EmitInteractionBlock(node, press, null, (byte) 1), 3);
							}
						}
						// The set is cleared only after each launched block has been given its own
						// interaction reference.
						pending.clear();
						node.pressInteraction = null;
					}
					return unit;
				}
				case 1: {
					Throwable error = (Throwable) arg;
					((ThrowableSink) receiver).accept(error);
					return unit;
				}
				case 2: {
					WatchlistFilter filter = (WatchlistFilter) arg;
					WatchlistViewModel tracker = (WatchlistViewModel) receiver;
					MutableValue current = tracker.filter;
					// This is a reference comparison. Picking the filter that is already set
					// changes nothing, so the page and the data stay as they are.
					if (current.getValue() != filter) {
						current.updateState(null, filter);
						MutableValue page = tracker.page;
						// A different filter restarts at page 0 before refresh, so an old page
						// index is never applied to the new results.
						Integer firstPage = 0;
						page.updateState(null, firstPage);
						tracker.refresh();
					}
					return unit;
				}
				case 3: {
					MediaFolder folder = (MediaFolder) arg;
					WatchlistViewModel tracker = (WatchlistViewModel) receiver;
					// While a delete is in progress the request is dropped, not queued.
					if (!(Boolean) tracker.isDeleting.getValue()) {
						CoroutineBuilders.launch(tracker.scope, null, new WatchJobBlock(tracker, folder, null, (byte) 5), 3);
					}
					return unit;
				}
				case 4: {
					boolean enabled = (Boolean) arg;
					WatchlistViewModel tracker = (WatchlistViewModel) receiver;
					// This launches on every call, with no isDeleting check.
					CoroutineBuilders.launch(tracker.scope, null, new RefreshTask(tracker, enabled, null, (byte) 1), 3);
					return unit;
				}
				case 5: {
					String text = (String) arg;
					WatchlistViewModel tracker = (WatchlistViewModel) receiver;
					if (!(Boolean) tracker.isDeleting.getValue()) {
						// As in case 3, the request is dropped while isDeleting is true.
						CoroutineBuilders.launch(tracker.scope, null, new BackupDeleter(tracker, text, null), 3);
					}
					return unit;
				}
				case 6: {
					boolean enabled = (Boolean) arg;
					WatchlistViewModel tracker = (WatchlistViewModel) receiver;
					Context context = tracker.context;
					JSONObject config = AppLockUtils.loadLockConfig(context);
					LockState state;
					// With no saved config the toggle is not persisted and a fresh LockState is
					// shown; a save failure is reported and the state is left as it was.
					if (config == null) {
						state = new LockState();
					} else {
						// put replaces any earlier biometric value, and the other loaded keys are
						// written back as they were.
						config.put("biometric", enabled);
						try {
							AppLockUtils.saveLockConfig(context, config);
						} catch (Throwable e) {
							tracker.showMessage("Unable to save app lock");
							return unit;
						}
						// The state is read back from storage after the save, so the shown state
						// matches what was stored.
						state = AppLockUtils.loadLockState(context);
					}
					MutableValue lockState = tracker.lockState;
					lockState.updateState(null, state);
					// This confirmation is reached only when no save failed.
					tracker.showMessage(enabled ? "Biometric unlock enabled" : "Biometric unlock disabled");
					return unit;
				}
				case 7: {
					String text = (String) arg;
					WatchlistViewModel tracker = (WatchlistViewModel) receiver;
					// The text is cut to at most 120 chars. A 150-character paste keeps its first
					// 120, and shorter input is unchanged.
					String query = StringsKt.take(text, 120);
					MutableValue current = tracker.query;
					current.updateState(null, query);
					// The earlier search is cancelled before the new one starts, so an older
					// search cannot finish after a newer one.
					WorkJob job = tracker.searchJob;
					if (job != null) {
						job.cancel(null);
					}
					tracker.searchJob = CoroutineBuilders.launch(tracker.scope, null, new BackupDeleter(query, tracker, null), 3);
					return unit;
				}
				case 8: {
					ThemeOption theme = (ThemeOption) arg;
					WatchlistViewModel tracker = (WatchlistViewModel) receiver;
					MutableValue current = tracker.theme;
					// The state is updated before the file write, so a failed write still changes
					// the theme for the current run.
					current.updateState(null, theme);
					Context context = tracker.context;
					String key = theme.key;
					// Write a temporary file and rename it; if the rename fails, write the file in place.
					try {
						// Any exception here, from JSON building, either stream or the rename, is
						// caught below and ignored.
						String json = new JSONObject().put("theme", key).toString();
						File file = new File(context.getFilesDir(), "watchlist_theme.json");
						File temp = new File(context.getFilesDir(), "watchlist_theme.json.tmp");
						Charset charset = Charsets.UTF_8;
						FileOutputStream stream = new FileOutputStream(temp);
						try {
							MathUtils.writeText(stream, json, charset);
						} catch (Throwable e) {
							// closeFinally closes the stream while keeping e as the primary error.
							// The rethrow then reaches the outer catch.
							CloseableKt.closeFinally(stream, e);
							throw e;
						}
						stream.close();
						// If the rename fails, the JSON is written straight to the target and the
						// temp file is removed.
						if (!temp.renameTo(file)) {
							FileOutputStream direct = new FileOutputStream(file);
							try {
								MathUtils.writeText(direct, json, charset);
							} catch (Throwable e) {
								CloseableKt.closeFinally(direct, e);
								throw e;
							}
							direct.close();
							temp.delete();
						}
					} catch (Throwable ignored) {
					}
					return unit;
				}
				case 9: {
					int requested = ((Number) arg).intValue();
					WatchlistViewModel tracker = (WatchlistViewModel) receiver;
					MutableValue page = tracker.page;
					int total = ((Number) tracker.totalCount.getValue()).intValue();
					byte pageSize = tracker.pageSize;
					// This is a ceiling division. With total 45 and pageSize 20, (45 + 19) / 20
					// gives 3 pages.
					int pages = (total + pageSize - 1) / pageSize;
					// The request is clamped to 0..pages-1, so with 3 pages a request of 5 becomes
					// 2. With total 0, pages is 0 and the upper bound is raised to 0, so the only
					// page is 0.
					int target = RangesKt.coerceIn(requested, 0, (pages < 1 ? 1 : pages) - 1);
					// Refresh runs only when the clamped page differs from the current one.
					if (target != ((Number) page.getValue()).intValue()) {
						page.updateState(null, target);
						tracker.refresh();
					}
					return unit;
				}
				case 10: {
					TrackedShow show = (TrackedShow) arg;
					WatchlistViewModel tracker = (WatchlistViewModel) receiver;
					CoroutineBuilders.launch(tracker.scope, null, new ShowTask(show, tracker, null), 3);
					return unit;
				}
				case 11: {
					TrackedShow show = (TrackedShow) arg;
					WatchlistViewModel tracker = (WatchlistViewModel) receiver;
					// An update (mode 0) starts only for shows whose kind has episodes and that
					// still have pending episodes. Mode 1 in the next case runs with no such
					// check.
					if (show.kind.hasEpisodes() && show.pendingEpisodes > 0) {
						CoroutineBuilders.launch(tracker.scope, null, new ShowUpdateTask(tracker, show, null, (byte) 0), 3);
					}
					return unit;
				}
				case 12: {
					TrackedShow show = (TrackedShow) arg;
					WatchlistViewModel tracker = (WatchlistViewModel) receiver;
					CoroutineBuilders.launch(tracker.scope, null, new ShowUpdateTask(tracker, show, null, (byte) 1), 3);
					return unit;
				}
				case 13: {
					// The argument is unwrapped to its packed long position.
					long position = ((PackedValues) arg).value;
					TapGestureNode node = (TapGestureNode) receiver;
					SelectionHost host = (SelectionHost) Coroutines.lookup(node, Locals.selectionHost);
					// With no SelectionHost in scope the tap does nothing.
					if (host != null) {
						PointerAction action = new PointerAction(node, position);
						CoroutineBuilders.launch(node.coroutineScope(), null, new PointerTask(node, position, host, action, null), 3);
					}
					return unit;
				}
				case 14: {
					Function1 callback = (Function1) arg;
					((CallbackHost) receiver).registry.register(callback);
					return unit;
				}
				default: {
					KeyEvent event = ((KeyEventWrapper) arg).event;
					TextKeyInput input = (TextKeyInput) receiver;
					SelectionMemory memory = input.memory;
					boolean editable = input.editable;
					InsertText insert;
					// Only key-down events (action 0) whose unicode char is not an ISO control
					// character can insert text. Every other event goes to command handling.
					if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
						DeadKeyCombiner combiner = input.deadKeyCombiner;
						int unicodeChar = event.getUnicodeChar();
						Integer codePoint;
						if ((0x80000000 & unicodeChar) != 0) {
							// A dead key: remember it and wait for the next character.
							combiner.pendingDeadChar = unicodeChar & 0x7fffffff;
							codePoint = null;
						} else {
							Integer deadKey = combiner.pendingDeadChar;
							if (deadKey != null) {
								combiner.pendingDeadChar = null;
								// getDeadChar returns 0 when the accent and the character do not
								// combine. In that case the plain character is inserted and the
								// pending accent is dropped.
								int deadChar = KeyCharacterMap.getDeadChar(deadKey, unicodeChar);
								Integer combined = deadChar;
								if (deadChar == 0) {
									combined = null;
								}
								codePoint = combined != null ? combined.intValue() : unicodeChar;
							} else {
								codePoint = unicodeChar;
							}
						}
						if (codePoint != null) {
							int intValue = codePoint;
							String text = new StringBuilder().appendCodePoint(intValue).toString();
							insert = new InsertText(text, 1);
						} else {
							insert = null;
						}
					} else {
						insert = null;
					}
					if (insert != null) {
						// An insertion on a read-only input is reported as unhandled. After an
						// applied insertion, cachedOffset is reset.
						if (editable) {
							input.apply(Collections.singletonList(insert));
							memory.cachedOffset = null;
						} else {
							handled = false;
						}
					} else if (ResultUtils.eventType(event) == 2) {
						int command = CoroutineBuilders.keyMapper.commandFor(event);
						if (command != 0) {
							int editing;
							// Commands 19 to 26 and 45 to 49 are marked editing and run only on an
							// editable input. The other listed commands run either way, and any
							// other nonzero command throws.
							switch (command) {
								case 1:
								case 2:
								case 3:
								case 4:
								case 5:
								case 6:
								case 7:
								case 8:
								case 9:
								case 10:
								case 11:
								case 12:
								case 13:
								case 14:
								case 15:
								case 16:
								case 17:
								case 18:
								case 27:
								case 28:
								case 29:
								case 30:
								case 31:
								case 32:
								case 33:
								case 34:
								case 35:
								case 36:
								case 37:
								case 38:
								case 39:
								case 40:
								case 41:
								case 42:
								case 43:
								case 44:
									editing = 0;
									break;
								case 19:
								case 20:
								case 21:
								case 22:
								case 23:
								case 24:
								case 25:
								case 26:
								case 45:
								case 46:
								case 47:
								case 48:
								case 49:
									editing = 1;
									break;
								default:
									throw null;
							}
							if (editing == 0 || editable) {
								// consumed starts true. The runner may clear it, and its final
								// value becomes the result.
								Ref.BooleanRef consumed = new Ref.BooleanRef();
								consumed.element = true;
								KeyCommandRunner runner = new KeyCommandRunner(command, input, consumed);
								TextValue current = input.value;
								// The session works on the current value together with the
								// mapping, the current layout and the selection memory.
								EditSession session = new EditSession(current, input.mapping, input.state.layout(), memory);
								runner.dispatch(session);
								boolean sameSelection = TextRanges.equal(session.selection, current.selection);
								AnnotatedText text = session.text;
								// onValueChange fires only when the selection or the text actually
								// changed, and it receives a copy of the current value carrying
								// the session's text and selection.
								if (!sameSelection || !Intrinsics.areEqual(text, current.text)) {
									input.onValueChange.invoke(TextValue.copyOf(current, text, session.selection, 4));
								}
								// The edit state is marked dirty even when the command changed
								// nothing.
								input.editState.dirty = true;
								handled = consumed.element;
							} else {
								handled = false;
							}
						} else {
							handled = false;
						}
					} else {
						handled = false;
					}
					return handled;
				}
			}
		} catch (Throwable thrown) {
			// The original throwable is rethrown as is, checked or not.
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
