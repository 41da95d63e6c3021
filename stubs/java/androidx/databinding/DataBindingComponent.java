// Stands in for the androidx data-binding runtime (not served by a registry): only the members this app calls.
package androidx.databinding;

/**
 * Supplies instance binding adapters to generated bindings. This app declares no instance
 * adapters, so the interface has no members.
 */
public interface DataBindingComponent {
}
