package unnamed;

/** A control that can be moved by a relative step or set to an amount. */
public interface Adjustable {
    void adjustRelative(int step, double amount);

    void setAmount(double amount, int unused);
}
