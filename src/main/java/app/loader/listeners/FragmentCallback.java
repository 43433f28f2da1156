/*
 * Contract for handing a QuantityDifferentialBottomSheet to the implementor.
 */
package app.loader.listeners;

public interface FragmentCallback {

    public void bindSheet(QuantityDifferentialBottomSheet sheet);

}
