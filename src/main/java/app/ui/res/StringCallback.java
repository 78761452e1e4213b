/*
 * Callback that receives one string, named imageUri, through onResult.
 */
package app.ui.res;

public interface StringCallback {
    void onResult(String imageUri);
}
