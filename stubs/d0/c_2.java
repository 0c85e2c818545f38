// Stand-in (stubs/): androidx.compose.ui.contentcapture.AndroidContentCaptureManager under the name d0.c_2.
package d0;

/**
 * Empty in this stub, with none of the members of Compose's AndroidContentCaptureManager.
 */
public class c_2 {
}
