package callbacks;

/**
 * An activity result seen without its type: the dispatcher that implements it also registers as the
 * raw ActivityResultCallback.
 */
public interface ActivityCallback {
    void onActivityResult(Object result);
}
