/*
 * Property function with no bound receiver and flags 0, so it is never top-level.
 */
package runtime;

public final class NoReceiverPropertyFunction extends PropertyFunction {
    public NoReceiverPropertyFunction(Class owner, String name, String signature) {
        super(NoReceiver.INSTANCE, owner, name, signature, 0);
    }
}
