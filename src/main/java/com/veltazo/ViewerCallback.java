/*
 * Callback the host activity implements so StoryFragment can report that it is ready.
 */
package com.veltazo;

public interface ViewerCallback {
    void onReady();

}
