package android.databinding;

/**
 * Normally generated into the app by the data binding annotation processor (the library
 * AAR only references it). Without the processor the app provides it.
 */
public interface DataBindingComponent {
}
