/*
 * A slot operation that writes the first two values from its source to the writer and ignores
 * every other argument.
 */
package app.watchlist;

public final class ConstantSlot extends SlotOperation {
    /**
     * Shared instance built with ints 2, objects 0 and id 2.
     */
    public static final ConstantSlot DEFAULT = new ConstantSlot(2, 0, 2);

    public final void apply(SlotSource slotSource, SlotWriter slotWriter, ExecContext execContext, Layout layout, Options options) {
        slotWriter.write(slotSource.get(0), slotSource.get(1));
    }

    public ConstantSlot(int ints, int objects, int id) {
        super(ints, objects, id);
    }
}
