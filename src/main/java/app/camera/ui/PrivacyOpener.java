/*
 * Opens a fixed privacy-policy web address through an ACTION_VIEW intent started from the captured
 * Context. No intent flags are set, so the context has to be one that can start activities as it
 * is.
 */
package app.camera.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class PrivacyOpener implements Function0 {

    public final int kind;
    public final Context context;

    public PrivacyOpener(Context context, int type) {
        this.kind = type;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Both kinds build the same intent and start it the same way, so kind does not change the
        // result.
        switch (this.kind) {
            case 0:
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://privacy.example/policy"));
                this.context.startActivity(intent);
                break;
            default:
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://privacy.example/policy"));
                this.context.startActivity(intent2);
                break;
        }
        return Unit.INSTANCE;
    }
}
