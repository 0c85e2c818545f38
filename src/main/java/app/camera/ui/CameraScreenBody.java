/*
 * Draws the camera screen on each composition pass. f reads the current values of the state
 * holders captured in the constructor and lays out nested nodes: a root box holding the preview, a
 * toolbar column, a bottom column with a capture row, and an overlay, followed by the dialogs.
 * Each clickable control gets an action object that is reused across passes. O() returns the
 * stored object, and a new one is built and passed to i0 only when that object is the empty marker
 * or an h or f check on the action's inputs reports a change. Conditional parts open a keyed Z
 * group on both branches, so the group structure stays the same whether or not a control appears.
 */
package app.camera.ui;

import M.Z1_2;
import M.g1_2;
import M.g2_2;

import P.Y0_2;

import android.app.PendingIntent;
import android.view.View;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.camera.engine.CameraEngine;
import app.camera.engine.EngineState;
import app.camera.engine.CaptureMode;

import com.bravatro.cloudcamera.CameraApp;
import com.bravatro.cloudcamera.R;
import com.bravatro.cloudcamera.ui.MainActivity;

import app.recording.RecordingStatus;

import app.camera.settings.AspectRatio;
import app.camera.settings.SettingsAction;
import app.camera.settings.CameraSettings;

import app.upload.UploadSummary;
import app.upload.LastCapture;

import java.util.ArrayList;
import kotlin.Unit;

/**
 * This class renders the whole camera screen from the states, callbacks and views captured in its
 * constructor. All fields are final, so every pass of f reads the same objects and only their
 * current values change.
 */
public final class CameraScreenBody implements h3.e_2 {
   /**
    * One callback serves three places: the sign-in banner content, the welcome prompt and the
    * settings sheet.
    */
   public final h3.a_2 onSignIn;
   public final MainActivity activity;
   /**
    * Supplies mode, torch, zoom values and the hasFlash, hasFront, pipAvailable and pip flags. The
    * holder itself, not a copied value, goes into several actions, and CameraScreenAction kind 9
    * reads it only when clicked.
    */
   public final Y0_2 uiState;
   /**
    * Holds CameraSettings. photoAspect, grid, timerSec, flash and albumName are all read from it
    * during f.
    */
   public final P.e0_2 settings;
   /**
    * The engine is passed to every action that changes the camera. A change reported by the h
    * check on this reference rebuilds those actions.
    */
   public final CameraEngine controller;
   /**
    * When this reports a recording, the settings, timer and target controls get a false flag, the
    * mode selector is swapped for a spacer, and the timer label appears.
    */
   public final P.e0_2 recordingState;
   public final View previewView;
   /**
    * focusPoint, focusTime and zoomTime are used here only as arguments to PreviewContainer.
    */
   public final P.e0_2 focusPoint;
   public final P.l0_2 focusTime;
   public final P.l0_2 zoomTime;
   /**
    * The same rotation goes to every toolbar button, the slider, the switch icon and the status
    * banner. The ratio chip receives its negation.
    */
   public final int rotation;
   /**
    * previewHolder and blink go both to PreviewContainer and to the capture action.
    */
   public final P.e0_2 previewHolder;
   public final P.e0_2 blink;
   /**
    * A value of g() above zero is passed to the capture button as a running countdown.
    */
   public final P.k0_2 countdown;
   public final h3.a_2 requestPermissions;
   public final CameraApp app;
   /**
    * The open action built in the toolbar and the close action built at the end both wrap this
    * same holder, and isSettingsOpen reads it to decide whether the sheet is composed.
    */
   public final P.e0_2 showSettings;
   /**
    * Shared in the same way by the target selector's open action and the folder picker's close
    * action.
    */
   public final P.e0_2 showPicker;
   public final Y0_2 uploadSummary;
   /**
    * A null String here shows the sign-in banner and allows the welcome prompt to appear.
    */
   public final Y0_2 account;
   /**
    * A non-null PendingIntent keeps the sign-in banner shown even when an account is present.
    */
   public final Y0_2 consentRequest;
   public final h3.a_2 launchConsent;
   public final P.e0_2 zoomBarOpen;
   public final t3.s_2 scope;
   public final h3.c_2 openCapture;
   public final Y0_2 lastCapture;
   /**
    * Reaches only the capture action, and its identity is not among that action's checked inputs.
    */
   public final P.e0_2 countdownJob;
   public final P.e0_2 overlayState;
   /**
    * CameraScreenAction kind 8 writes TRUE into this holder, and wasPromptDismissed is given the
    * same holder.
    */
   public final P.e0_2 promptDismissed;

   /**
    * Stores each argument as given, with no checks. The rotation int is fixed for the life of this
    * object.
    */
   public CameraScreenBody(h3.a_2 onSignIn, MainActivity activity, P.e0_2 uiState, P.e0_2 settings, CameraEngine controller, P.e0_2 recordingState, View previewView, P.e0_2 focusPoint, P.l0_2 focusTime, P.l0_2 zoomTime, int rotation, P.e0_2 previewHolder, P.e0_2 blink, P.k0_2 countdown, h3.a_2 requestPermissions, CameraApp app, P.e0_2 showSettings, P.e0_2 showPicker, P.e0_2 uploadSummary, P.e0_2 account, P.e0_2 consentRequest, h3.a_2 launchConsent, P.e0_2 zoomBarOpen, t3.s_2 scope, h3.c_2 openCapture, P.e0_2 lastCapture, P.e0_2 countdownJob, P.e0_2 overlayState, P.e0_2 promptDismissed) {
      this.onSignIn = onSignIn;
      this.activity = activity;
      this.uiState = uiState;
      this.settings = settings;
      this.controller = controller;
      this.recordingState = recordingState;
      this.previewView = previewView;
      this.focusPoint = focusPoint;
      this.focusTime = focusTime;
      this.zoomTime = zoomTime;
      this.rotation = rotation;
      this.previewHolder = previewHolder;
      this.blink = blink;
      this.countdown = countdown;
      this.requestPermissions = requestPermissions;
      this.app = app;
      this.showSettings = showSettings;
      this.showPicker = showPicker;
      this.uploadSummary = uploadSummary;
      this.account = account;
      this.consentRequest = consentRequest;
      this.launchConsent = launchConsent;
      this.zoomBarOpen = zoomBarOpen;
      this.scope = scope;
      this.openCapture = openCapture;
      this.lastCapture = lastCapture;
      this.countdownJob = countdownJob;
      this.overlayState = overlayState;
      this.promptDismissed = promptDismissed;
   }

   /**
    * f builds one full-size black box. In order, it places the preview, the permission message,
    * the toolbar with its status row, the error banner, the recording timer, the bottom controls,
    * the overlay and the dialogs. It always returns Unit.INSTANCE.
    */
   @Override
   public final Object f(Object composerArg, Object changedArg) {
      // composerArg must be a P.r_2. Any other type throws ClassCastException before anything is
      // composed.
      P.r_2 composer = (P.r_2)composerArg;
      // changedArg must be a non-null Integer. Its low bits are tested just below.
      int changed = (Integer)changedArg;
      // bottomAlignment, highlight and columnAlignment are read once per pass and reused by
      // several controls below.
      b0.h_2 bottomAlignment = b0.c_2.i;
      long highlight = CameraComposables.highlightColor;
      b0.f_2 columnAlignment = b0.c_2.q;
      // Content is produced only when R returns true; otherwise U() at the end runs instead. The
      // second argument is false exactly when the low two bits of changed equal 2.
      if(composer.R(changed & 1, (changed & 3) != 2)) {
         // The same fillMaxSize element is later given to the preview, so the preview and the root
         // box use one fill.
         FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
         long black = i0.o_2.b;
         b0.p_2 background = androidx.compose.foundation.a_2.a(fillMaxSize, black, i0.B_2.a);
         b0.h_2 topStart = b0.c_2.e;
         // The root uses b0.c_2.e with false, and the capture row later builds its policy the same
         // way.
         x0.L_2 rootPolicy = s.m_2.d(topStart, false);
         // rootKey is derived from composer.T before the node is started, and it is compared with
         // the O() result when the key is written.
         int rootKey = Long.hashCode(composer.T);
         P.s0_2 rootLocals = composer.l();
         b0.p_2 rootModifier = b0.a_2.c(composer, background);
         z0.i_2.d.getClass();
         z0.g_2 nodeConstructor = z0.h_2.b;
         // When S is set, a node is created through nodeConstructor; otherwise l0 runs. Every
         // layout node below repeats this same sequence before its policy, locals, key and
         // modifier are set.
         composer.b0();
         if(composer.S) {
            composer.k(nodeConstructor);
         } else {
            composer.l0();
         }

         z0.f_2 setMeasurePolicy = z0.h_2.f;
         P.y_2.w(composer, setMeasurePolicy, rootPolicy);
         z0.f_2 setLocals = z0.h_2.e;
         P.y_2.w(composer, setLocals, rootLocals);
         z0.f_2 setCompositeKey = z0.h_2.g;
         // The composite key is written only when S is set or the stored value no longer equals
         // rootKey. This keeps it from being rewritten on every pass.
         if(composer.S || !i3.k_2.a(composer.O(), rootKey)) {
            A0.H_2.s(rootKey, composer, rootKey, setCompositeKey);
         }

         z0.f_2 setModifier = z0.h_2.d;
         P.y_2.w(composer, setModifier, rootModifier);
         Y0_2 uiState = this.uiState;
         // mode is read once for the aspect choice. Later checks read uiState again through
         // getUiState instead of reusing this local.
         CaptureMode mode = ((EngineState)uiState.getValue()).mode;
         P.e0_2 settings = this.settings;
         CaptureMode video = CaptureMode.Video;
         // Preview aspect: 4:3 unless recording video or using 16:9
         float previewAspect;
         // Video mode always gets 0.5625 (9/16), whatever photoAspect says. Only a non-video mode
         // with a setting other than R16_9 gets 0.75 (3/4).
         if(mode != video && ((CameraSettings)settings.getValue()).photoAspect != AspectRatio.R16_9) {
            // Example: Photo mode with a ratio other than R16_9 gives 0.75, while Photo with R16_9
            // or any Video pass gives 0.5625.
            previewAspect = 0.75F;
         } else {
            previewAspect = 0.5625F;
         }

         // The preview is composed first and fills the whole root box, so every later control is
         // placed within the same full-size area.
         s.b_2.a(fillMaxSize, null, X.k_2.d(-890245804, new PreviewContainer(previewAspect, this.controller, this.recordingState, uiState, this.previewView, settings, this.focusPoint, this.focusTime, this.zoomTime, this.rotation, this.previewHolder, this.blink, this.countdown), composer), composer, 3078);
         MainActivity activity = this.activity;
         // cameraPermissionState must hold a non-null Boolean, because unboxing null throws.
         boolean granted = (Boolean)activity.cameraPermissionState.getValue();
         h3.a_2 requestPermissions = this.requestPermissions;
         b0.m_2 modifier = b0.m_2.a;
         androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
         // The message and button are shown only while permission is not granted, and the button
         // runs requestPermissions. Each branch opens its own keyed group and ends with p(false), so the
         // nesting matches either way.
         if(!granted) {
            composer.Z(675883209);
            // The message column is placed in the root box by bottomAlignment and padded by 32
            // through a_2.i.
            b0.p_2 messageModifier = androidx.compose.foundation.layout.a_2.i(boxScope.a(modifier, bottomAlignment), 32);
            s.t_2 messagePolicy = s.r_2.a(s.h_2.c, columnAlignment, composer, 48);
            int messageKey = Long.hashCode(composer.T);
            P.s0_2 messageLocals = composer.l();
            b0.p_2 messageMaterialized = b0.a_2.c(composer, messageModifier);
            composer.b0();
            if(composer.S) {
               composer.k(nodeConstructor);
            } else {
               composer.l0();
            }

            P.y_2.w(composer, setMeasurePolicy, messagePolicy);
            P.y_2.w(composer, setLocals, messageLocals);
            if(composer.S || !i3.k_2.a(composer.O(), messageKey)) {
               A0.H_2.s(messageKey, composer, messageKey, setCompositeKey);
            }

            P.y_2.w(composer, setModifier, messageMaterialized);
            // The text comes from the camera_permission_needed resource, with colour i0.o_2.e and
            // a size built from 18 by T1.v_2.w.
            g2_2.b(r0.d_2.Z(R.string.camera_permission_needed), null, i0.o_2.e, T1.v_2.w(18), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
            // A 12 spacer from c_2.c separates the message from the grant button.
            s.b_2.d(composer, androidx.compose.foundation.layout.c_2.c(modifier, 12));
            // The grant button runs the same requestPermissions callback that the capture action
            // also receives.
            g1_2.b(requestPermissions, null, false, null, null, null, null, null, CameraPrompts.grantAccessLabel, composer, 805306368, 510);
            // p(true) pairs with the message node's b0(), and p(false) pairs with Z(675883209).
            composer.p(true);
            composer.p(false);
         } else {
            // The granted branch opens and closes an empty group under another key. The toolbar
            // that follows therefore starts at the same depth on both paths.
            composer.Z(662363396);
            composer.p(false);
         }

         b0.h_2 topEnd = b0.c_2.f;
         // The toolbar column is anchored at topEnd in the root box and then filled to full width.
         // It holds the button row, the status row and the sign-in banner.
         b0.p_2 toolbarModifier = b0.a_2.a(boxScope.a(modifier, topEnd), new s.o0_2(2));
         FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
         b0.p_2 toolbarFill = toolbarModifier.c(fillMaxWidth);
         s.f_2 top = s.h_2.c;
         // Children of the toolbar column are arranged with s.h_2.c and aligned with b0.c_2.p.
         s.t_2 toolbarPolicy = s.r_2.a(top, b0.c_2.p, composer, 0);
         int toolbarKey = Long.hashCode(composer.T);
         P.s0_2 toolbarLocals = composer.l();
         b0.p_2 toolbarMaterialized = b0.a_2.c(composer, toolbarFill);
         composer.b0();
         if(composer.S) {
            composer.k(nodeConstructor);
         } else {
            composer.l0();
         }

         P.y_2.w(composer, setMeasurePolicy, toolbarPolicy);
         P.y_2.w(composer, setLocals, toolbarLocals);
         if(composer.S || !i3.k_2.a(composer.O(), toolbarKey)) {
            A0.H_2.s(toolbarKey, composer, toolbarKey, setCompositeKey);
         }

         P.y_2.w(composer, setModifier, toolbarMaterialized);
         // rowPadding is used as both the horizontal padding of the toolbar row and the corner
         // radius of the ratio chip, so changing it changes both.
         float rowPadding = 8;
         // The button row spans the full width, with rowPadding and 4 passed to a_2.j.
         b0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.j(fillMaxWidth, rowPadding, 4);
         s.c_2 spaceBetween = s.h_2.e;
         b0.g_2 centerVertically = b0.c_2.o;
         // The row's children are spread with s.h_2.e and centred by b0.c_2.o.
         s.f0_2 rowPolicy = s.e0_2.a(spaceBetween, centerVertically, composer, 54);
         int rowKey = Long.hashCode(composer.T);
         P.s0_2 rowLocals = composer.l();
         b0.p_2 rowMaterialized = b0.a_2.c(composer, rowModifier);
         composer.b0();
         if(composer.S) {
            composer.k(nodeConstructor);
         } else {
            composer.l0();
         }

         P.y_2.w(composer, setMeasurePolicy, rowPolicy);
         P.y_2.w(composer, setLocals, rowLocals);
         if(composer.S || !i3.k_2.a(composer.O(), rowKey)) {
            A0.H_2.s(rowKey, composer, rowKey, setCompositeKey);
         }

         P.y_2.w(composer, setModifier, rowMaterialized);
         // Icons are built once and cached in static fields
         n0.f_2 settingsIcon = com.google.android.gms.internal.auth.h_2.d;
         // iconColor is set to black on both paths because the bottom bar background later uses it
         // as its base colour. It must be assigned whether or not the settings icon was already
         // stored.
         long iconColor;
         if(settingsIcon != null) {
            iconColor = black;
         } else {
            // On the first pass the builder is given the name and its 24 sizes. The path commands
            // below are then added as one filled node list.
            n0.e_2 builder = new n0.e_2("Filled.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int defaultFillType = n0.G_2.a;
            iconColor = black;
            i0.G_2 fill = new i0.G_2(iconColor);
            X1.k_2 path = new X1.k_2();
            path.h(19.14F, 12.94F);
            path.c(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
            path.c(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
            path.g(2.03F, -1.58F);
            path.c(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
            path.g(-1.92F, -3.32F);
            path.c(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
            path.g(-2.39F, 0.96F);
            path.c(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
            path.f(14.4F, 2.81F);
            path.c(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
            path.e(-3.84F);
            path.c(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
            path.f(9.25F, 5.35F);
            path.b(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
            path.f(5.24F, 5.33F);
            path.c(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
            path.f(2.74F, 8.87F);
            path.b(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
            path.g(2.03F, 1.58F);
            path.b(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
            path.i(0.02F, 0.64F, 0.07F, 0.94F);
            path.g(-2.03F, 1.58F);
            path.c(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
            path.g(1.92F, 3.32F);
            path.c(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
            path.g(2.39F, -0.96F);
            path.c(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
            path.g(0.36F, 2.54F);
            path.c(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
            path.e(3.84F);
            path.c(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
            path.g(0.36F, -2.54F);
            path.c(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
            path.g(2.39F, 0.96F);
            path.c(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
            path.g(1.92F, -3.32F);
            path.c(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
            path.f(19.14F, 12.94F);
            path.a();
            path.h(12.0F, 15.6F);
            path.c(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
            path.i(1.62F, -3.6F, 3.6F, -3.6F);
            path.i(3.6F, 1.62F, 3.6F, 3.6F);
            // This curve is appended to path.a directly as an n0.p_2 node before path.a() is
            // called, so it comes ahead of whatever a() adds.
            n0.p_2 closingCurve = new n0.p_2(13.98F, 15.6F, 12.0F, 15.6F);
            ArrayList nodes = path.a;
            nodes.add(closingCurve);
            path.a();
            // n0.e_2.a attaches the node list with its fill to the builder, and builder.b() then
            // yields the icon that is written to the static field.
            n0.e_2.a(builder, nodes, fill);
            settingsIcon = builder.b();
            com.google.android.gms.internal.auth.h_2.d = settingsIcon;
         }

         // Each label is looked up through r0.d_2.Z on every pass, not cached.
         String settingsLabel = r0.d_2.Z(R.string.settings);
         // The button is disabled while a recording is active.
         boolean settingsEnabled = !((RecordingStatus)this.recordingState.getValue()).active;
         Object openSettings = composer.O();
         P.e0_2 showSettings = this.showSettings;
         P.Z_2 empty = P.l_2.a;
         // There are no inputs to compare, so the action is built only when nothing is stored yet.
         // showSettings is a final field, so the captured state object stays the one passed to the
         // constructor.
         if(openSettings == empty) {
            openSettings = new app.core.StateAccessor(showSettings, 6);
            composer.i0(openSettings);
         }

         // The settings button passes 0L as its tint, like the grid and flash buttons. The timer
         // and the video options pass a computed tint instead.
         CameraComposables.ToolbarButton(settingsIcon, settingsLabel, this.rotation, 0L, settingsEnabled, (h3.a_2)openSettings, composer, 196608, 8);
         n0.f_2 gridIcon;
         // The filled grid icon is used only when grid is set. Otherwise S3.l_2.u()
         // supplies the icon.
         if(((CameraSettings)settings.getValue()).grid) {
            gridIcon = T1.v_2.b;
            if(gridIcon == null) {
               // This uses the same first-use pattern as the settings icon, but it caches into
               // T1.v_2.b and fills with i0.o_2.b directly.
               n0.e_2 builder = new n0.e_2("Filled.GridOn", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int defaultFillType = n0.G_2.a;
               i0.G_2 fill = new i0.G_2(i0.o_2.b);
               X1.k_2 path = new X1.k_2();
               path.h(20.0F, 2.0F);
               path.f(4.0F, 2.0F);
               path.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
               path.k(16.0F);
               path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
               path.e(16.0F);
               path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
               path.f(22.0F, 4.0F);
               path.c(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
               path.a();
               path.h(8.0F, 20.0F);
               path.f(4.0F, 20.0F);
               path.k(-4.0F);
               path.e(4.0F);
               path.k(4.0F);
               path.a();
               path.h(8.0F, 14.0F);
               path.f(4.0F, 14.0F);
               path.k(-4.0F);
               path.e(4.0F);
               path.k(4.0F);
               path.a();
               path.h(8.0F, 8.0F);
               path.f(4.0F, 8.0F);
               path.f(4.0F, 4.0F);
               path.e(4.0F);
               path.k(4.0F);
               path.a();
               path.h(14.0F, 20.0F);
               path.e(-4.0F);
               path.k(-4.0F);
               path.e(4.0F);
               path.k(4.0F);
               path.a();
               path.h(14.0F, 14.0F);
               path.e(-4.0F);
               path.k(-4.0F);
               path.e(4.0F);
               path.k(4.0F);
               path.a();
               path.h(14.0F, 8.0F);
               path.e(-4.0F);
               path.f(10.0F, 4.0F);
               path.e(4.0F);
               path.k(4.0F);
               path.a();
               path.h(20.0F, 20.0F);
               path.e(-4.0F);
               path.k(-4.0F);
               path.e(4.0F);
               path.k(4.0F);
               path.a();
               path.h(20.0F, 14.0F);
               path.e(-4.0F);
               path.k(-4.0F);
               path.e(4.0F);
               path.k(4.0F);
               path.a();
               path.h(20.0F, 8.0F);
               path.e(-4.0F);
               path.f(16.0F, 4.0F);
               path.e(4.0F);
               path.k(4.0F);
               path.a();
               n0.e_2.a(builder, path.a, fill);
               gridIcon = builder.b();
               T1.v_2.b = gridIcon;
            }
         } else {
            gridIcon = S3.l_2.u();
         }

         String gridLabel = r0.d_2.Z(R.string.grid);
         CameraApp app = this.app;
         // The stored action is replaced when the app check reports a change or nothing is stored
         // yet. The toolbar actions differ only in the int passed to SettingsAction: 1 for grid,
         // 2 for ratio, 3 for timer and 4 for flash.
         boolean appChanged = composer.h(app);
         Object toggleGrid = composer.O();
         if(appChanged || toggleGrid == empty) {
            // SettingsAction wraps the app object, so the grid toggle goes through app rather than
            // writing settings here.
            toggleGrid = new SettingsAction(app, 1);
            composer.i0(toggleGrid);
         }

         CameraComposables.ToolbarButton(gridIcon, gridLabel, this.rotation, 0L, false, (h3.a_2)toggleGrid, composer, 0, 24);
         // currentMode is read again through getUiState, so this check does not depend on the mode
         // local taken for the aspect.
         CaptureMode currentMode = CameraComposables.getUiState(uiState).mode;
         CaptureMode photo = CaptureMode.Photo;
         // The aspect-ratio chip appears only in photo mode, has a 1.5-wide border with a 6-radius
         // shape, and is clickable.
         if(currentMode == photo) {
            composer.Z(1262234622);
            String ratioLabel = CameraComposables.getSettings(settings).photoAspect.label;
            long ratioTextColor = i0.B_2.n();
            long ratioFontSize = T1.v_2.w(14);
            O0.k_2 ratioWeight = O0.k_2.i;
            // The chip is built on S3.l_2.K with the negated rotation, for example -90.0F for a
            // rotation of 90, and then S3.d_2.l with a shape of radius rowPadding.
            b0.p_2 ratioChip = S3.d_2.l(S3.l_2.K(modifier, -(float)this.rotation), w.e_2.a(rowPadding));
            long borderColor = i0.B_2.n();
            w.d_2 chipShape = w.e_2.a(6);
            i0.G_2 borderBrush = new i0.G_2(borderColor);
            b0.p_2 borderedChip = ratioChip.c(new BorderModifierNodeElement((float)1.5, borderBrush, chipShape));
            boolean appChangedForRatio = composer.h(app);
            Object cycleRatio = composer.O();
            if(appChangedForRatio || cycleRatio == empty) {
               cycleRatio = new SettingsAction(app, 2);
               composer.i0(cycleRatio);
            }

            // The clickable wrapper from a_2.d is applied to the bordered chip before a_2.j adds
            // rowPadding and 2. The click area therefore covers the border, and the padding sits
            // inside it.
            g2_2.b(ratioLabel, androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.d(borderedChip, false, null, (h3.a_2)cycleRatio, 15), rowPadding, 2), ratioTextColor, ratioFontSize, ratioWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131024);
         } else {
            // Neither branch closes its own group. The single s() after the if closes whichever
            // group was opened.
            composer.Z(1247476266);
         }

         composer.s();
         int timerSeconds = CameraComposables.getSettings(settings).timerSec;
         n0.f_2 timerIcon;
         // Only 3 and 10 have their own icons. Every other value, including 0, gets the plain
         // timer icon, which is built on first use and stored in r0.d_2.b.
         if(timerSeconds != 3) {
            // Example: timerSec 5 or 0 falls through to the plain timer icon, while 10 takes the
            // m_2.y() icon and 3 takes the k3.a_2.x() icon.
            if(timerSeconds != 10) {
               timerIcon = r0.d_2.b;
               if(timerIcon == null) {
                  // On first use the builder gets a separate top-bar node list and a body path,
                  // each with its own fill, before b() is called once.
                  n0.e_2 builder = new n0.e_2("Filled.Timer", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int defaultFillType = n0.G_2.a;
                  long timerColor = i0.o_2.b;
                  i0.G_2 fill = new i0.G_2(timerColor);
                  ArrayList topBar = new ArrayList<>(32);
                  topBar.add(new n0.n_2(9.0F, 1.0F));
                  topBar.add(new n0.t_2(6.0F));
                  topBar.add(new n0.z_2(2.0F));
                  topBar.add(new n0.t_2(-6.0F));
                  topBar.add(n0.j_2.c);
                  n0.e_2.a(builder, topBar, fill);
                  i0.G_2 bodyFill = new i0.G_2(timerColor);
                  X1.k_2 path = new X1.k_2();
                  path.h(19.03F, 7.39F);
                  path.g(1.42F, -1.42F);
                  path.c(-0.43F, -0.51F, -0.9F, -0.99F, -1.41F, -1.41F);
                  path.g(-1.42F, 1.42F);
                  path.b(16.07F, 4.74F, 14.12F, 4.0F, 12.0F, 4.0F);
                  path.c(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                  path.c(0.0F, 4.97F, 4.02F, 9.0F, 9.0F, 9.0F);
                  path.i(9.0F, -4.03F, 9.0F, -9.0F);
                  path.b(21.0F, 10.88F, 20.26F, 8.93F, 19.03F, 7.39F);
                  path.a();
                  path.h(13.0F, 14.0F);
                  path.e(-2.0F);
                  path.j(8.0F);
                  path.e(2.0F);
                  path.j(14.0F);
                  path.a();
                  n0.e_2.a(builder, path.a, bodyFill);
                  timerIcon = builder.b();
                  r0.d_2.b = timerIcon;
               }
            } else {
               timerIcon = com.google.android.gms.internal.auth.m_2.y();
            }
         } else {
            timerIcon = k3.a_2.x();
         }

         String timerLabel = r0.d_2.Z(R.string.timer);
         // Any positive delay gets the highlight tint. A value of 0 or below uses the default
         // colour.
         long timerTint = CameraComposables.getSettings(settings).timerSec > 0 ? highlight : i0.B_2.n();
         // The timer's flag comes from isActive(), while settingsEnabled reads the active field
         // directly. Both come from the same recordingState holder.
         boolean timerEnabled = !CameraComposables.getRecordingState(this.recordingState).isActive();
         boolean appChangedForTimer = composer.h(app);
         Object cycleTimer = composer.O();
         if(appChangedForTimer || cycleTimer == empty) {
            cycleTimer = new SettingsAction(app, 3);
            composer.i0(cycleTimer);
         }

         CameraComposables.ToolbarButton(timerIcon, timerLabel, this.rotation, timerTint, timerEnabled, (h3.a_2)cycleTimer, composer, 0, 0);
         // Photo mode shows the flash button. Any other mode shows the video option buttons
         // instead.
         if(CameraComposables.getUiState(uiState).mode == photo) {
            composer.Z(1263337602);
            int flashOrdinal = CameraComposables.getSettings(settings).flash.ordinal();
            n0.f_2 flashIcon;
            // Ordinals 0, 1 and 2 each map to an icon. Any further flash constant reaches the
            // throw of C2.c_2, so a new enum value needs its own branch here.
            if(flashOrdinal != 0) {
               if(flashOrdinal != 1) {
                  if(flashOrdinal != 2) {
                     throw new C2.c_2();
                  }

                  flashIcon = k3.a_2.v();
               } else {
                  flashIcon = com.google.android.gms.internal.auth.h_2.s();
               }
            } else {
               flashIcon = com.google.android.gms.internal.auth.m_2.p();
            }

            String flashLabel = r0.d_2.Z(R.string.flash);
            // The flash button passes hasFlash from uiState where the settings button passes
            // settingsEnabled.
            boolean controlsEnabled = CameraComposables.getUiState(uiState).hasFlash;
            boolean appChangedForFlash = composer.h(app);
            Object cycleFlash = composer.O();
            if(appChangedForFlash || cycleFlash == empty) {
               cycleFlash = new SettingsAction(app, 4);
               composer.i0(cycleFlash);
            }

            CameraComposables.ToolbarButton(flashIcon, flashLabel, this.rotation, 0L, controlsEnabled, (h3.a_2)cycleFlash, composer, 0, 8);
            composer.s();
         } else {
            composer.Z(1263769494);
            // The icon and the tint both follow torch, so the button shows the value that
            // CameraScreenAction kind 9 will negate on its next click.
            n0.f_2 videoOptionIcon = CameraComposables.getUiState(uiState).torch ? t2.a_2.o() : r0.d_2.R();
            String videoOptionLabel = r0.d_2.Z(R.string.torch);
            long videoOptionTint = CameraComposables.getUiState(uiState).torch ? highlight : i0.B_2.n();
            boolean controlsEnabled = CameraComposables.getUiState(uiState).hasFlash;
            // Bitwise | is used instead of || so every check runs on each pass, even when an
            // earlier one already reports a change. The same holds for every combined check below.
            boolean videoOptionChanged = composer.h(this.controller) | composer.f(uiState);
            Object toggleVideoOption = composer.O();
            if(videoOptionChanged || toggleVideoOption == empty) {
               // Kind 9 reads uiState only when clicked. The cached action therefore stays valid
               // across passes as long as the controller and uiState checks report no change.
               toggleVideoOption = new CameraScreenAction(9, this.controller, uiState);
               composer.i0(toggleVideoOption);
            }

            CameraComposables.ToolbarButton(videoOptionIcon, videoOptionLabel, this.rotation, videoOptionTint, controlsEnabled, (h3.a_2)toggleVideoOption, composer, 0, 0);
            // The second option appears only outside photo mode and only when
            // pipAvailable is set. Its tint is highlight only while pip is
            // set.
            if(CameraComposables.getUiState(uiState).pipAvailable) {
               composer.Z(1264065761);
               n0.f_2 secondOptionIcon = a.a_2.s();
               String secondOptionLabel = r0.d_2.Z(R.string.picture_in_picture);
               long secondOptionTint = !CameraComposables.getUiState(uiState).pip ? i0.B_2.n() : highlight;
               boolean secondOptionChanged = composer.h(this.previewView) | composer.h(this.controller) | composer.f(uiState);
               Object toggleSecondOption = composer.O();
               if(secondOptionChanged || toggleSecondOption == empty) {
                  // The pip action takes previewView in addition to the controller and uiState.
                  // All three are checked, and any change rebuilds it.
                  toggleSecondOption = new PipOrFolderAction(this.controller, this.previewView, uiState, 2);
                  composer.i0(toggleSecondOption);
               }

               CameraComposables.ToolbarButton(secondOptionIcon, secondOptionLabel, this.rotation, secondOptionTint, false, (h3.a_2)toggleSecondOption, composer, 0, 16);
               composer.s();
            } else {
               // This empty branch reuses the key 1247476266 from the ratio chip's empty branch.
               composer.Z(1247476266);
               composer.s();
            }

            // Closes the group opened with Z(1263769494) for the non-photo controls.
            composer.s();
         }

         // Matches the button row's b0(), so the status row that follows is its sibling inside the
         // toolbar column.
         composer.r();
         b0.p_2 statusRowModifier = androidx.compose.foundation.layout.c_2.b(modifier);
         s.f0_2 statusRowPolicy = s.e0_2.a(s.h_2.d, centerVertically, composer, 54);
         // From here on the key, locals and creation test come from P.y_2.n, y() and C() instead
         // of T, l() and S. The z0.h_2 values are fetched through methods, but the node steps keep
         // the same order.
         int statusRowKey = Long.hashCode(P.y_2.n(composer));
         P.s0_2 statusRowLocals = composer.y();
         b0.p_2 statusRowMaterialized = b0.a_2.c(composer, statusRowModifier);
         z0.g_2 statusRowConstructor = z0.h_2.a();
         composer.b0();
         if(composer.C()) {
            composer.k(statusRowConstructor);
         } else {
            composer.l0();
         }

         P.y_2.w(composer, z0.h_2.c(), statusRowPolicy);
         P.y_2.w(composer, z0.h_2.e(), statusRowLocals);
         z0.f_2 statusRowKeySetter = z0.h_2.b();
         if(composer.C() || !i3.k_2.a(composer.O(), statusRowKey)) {
            A0.H_2.s(statusRowKey, composer, statusRowKey, statusRowKeySetter);
         }

         P.y_2.w(composer, z0.h_2.d(), statusRowMaterialized);
         String targetName = CameraComposables.getSettings(settings).albumName;
         // A null albumName falls back to a string resource, so TargetSelector always receives a
         // label.
         if(targetName == null) {
            targetName = r0.d_2.Z(R.string.my_drive);
         }

         boolean targetEnabled = !CameraComposables.getRecordingState(this.recordingState).isActive();
         Object openPicker = composer.O();
         P.e0_2 showPicker = this.showPicker;
         // As with openSettings, no inputs are compared, so the StateAccessor with 7 is built only
         // once.
         if(openPicker == empty) {
            openPicker = new app.core.StateAccessor(showPicker, 7);
            composer.i0(openPicker);
         }

         CameraComposables.TargetSelector(targetName, targetEnabled, (h3.a_2)openPicker, composer, 384);
         // rowPadding also sets the spacer between TargetSelector and StatusIndicator, so changing
         // it changes this gap too.
         s.b_2.d(composer, androidx.compose.foundation.layout.c_2.k(rowPadding));
         // The cast throws ClassCastException if the holder contains something other than an
         // UploadSummary or null.
         CameraComposables.StatusIndicator((UploadSummary)this.uploadSummary.getValue(), composer, 0);
         // Closes the status row. The banner below is the next child of the toolbar column.
         composer.r();
         Y0_2 account = this.account;
         String signedIn = (String)account.getValue();
         h3.a_2 onSignIn = this.onSignIn;
         // Example: with an account and no consent intent the banner is skipped. With an account
         // and a pending PendingIntent, or with no account, the banner is shown.
         if(signedIn != null && (PendingIntent)this.consentRequest.getValue() == null) {
            composer.Z(-558423026);
            composer.s();
         } else {
            composer.Z(-541088849);
            long bannerColor = i0.B_2.d(3424657700L);
            w.d_2 bannerShape = w.e_2.a(16);
            b0.p_2 bannerModifier = androidx.compose.foundation.layout.a_2.i(modifier, 12).c(new HorizontalAlignElement(columnAlignment));
            // The banner content receives the account holder itself, onSignIn, launchConsent and
            // the selector 0.
            X.e_2 bannerContent = X.k_2.d(1047577258, new ComposeContentLambda(onSignIn, this.launchConsent, account, 0), composer);
            // The banner uses the shape from w.e_2.a(16), padding of 12, and horizontal alignment
            // by columnAlignment.
            Z1_2.a(bannerModifier, bannerShape, bannerColor, 0L, 0.0F, bannerContent, composer, 12583296, 120);
            composer.s();
         }

         // Closes the toolbar column. The timer and the bottom area are placed directly in the
         // root box.
         composer.r();
         // The elapsed-time label is shown only while recording.
         if(CameraComposables.getRecordingState(this.recordingState).isActive()) {
            composer.Z(991785321);
            // The timer is anchored at topEnd like the toolbar and is given startedAt from a fresh
            // getRecordingState read.
            CameraComposables.RecordingTimer(CameraComposables.getRecordingState(this.recordingState).startedAt, androidx.compose.foundation.layout.a_2.l(b0.a_2.a(boxScope.a(modifier, topEnd), new s.o0_2(2)), 0.0F, 96, 0.0F, 0.0F, 13), composer, 0);
         } else {
            composer.Z(662363396);
         }

         // Closes whichever of the two timer groups was opened.
         composer.s();
         // The bottom column is anchored with b0.c_2.l in the root box and filled to full width
         // before the background and padding are added.
         b0.p_2 bottomModifier = b0.a_2.a(androidx.compose.foundation.layout.c_2.b(boxScope.a(modifier, b0.c_2.l)), new s.o0_2(1));
         // The background alpha is 0.35 in video mode and 0 otherwise, so the bar is transparent
         // outside video mode.
         b0.p_2 bottomBackground = androidx.compose.foundation.a_2.b(i0.o_2.b(CameraComposables.getUiState(uiState).mode == video ? 0.35F : 0.0F, iconColor), bottomModifier);
         // bottomSpacing is both the bottom padding of the controls column and the gap above the
         // capture row.
         float bottomSpacing = 16;
         b0.p_2 bottomPadded = androidx.compose.foundation.layout.a_2.l(bottomBackground, 0.0F, 0.0F, 0.0F, bottomSpacing, 7);
         // The bottom column's children share the toolbar's s.h_2.c arrangement and are aligned by
         // columnAlignment.
         s.t_2 bottomPolicy = s.r_2.a(top, columnAlignment, composer, 48);
         int bottomKey = Long.hashCode(P.y_2.n(composer));
         P.s0_2 bottomLocals = composer.y();
         b0.p_2 bottomMaterialized = b0.a_2.c(composer, bottomPadded);
         z0.g_2 bottomConstructor = z0.h_2.a();
         composer.b0();
         if(composer.C()) {
            composer.k(bottomConstructor);
         } else {
            composer.l0();
         }

         P.y_2.w(composer, z0.h_2.c(), bottomPolicy);
         P.y_2.w(composer, z0.h_2.e(), bottomLocals);
         z0.f_2 bottomKeySetter = z0.h_2.b();
         if(composer.C() || !i3.k_2.a(composer.O(), bottomKey)) {
            A0.H_2.s(bottomKey, composer, bottomKey, bottomKeySetter);
         }

         P.y_2.w(composer, z0.h_2.d(), bottomMaterialized);
         // Each slider input is fetched through its own getUiState call. opticalMax takes the
         // fourth position and digital the fifth.
         float sliderValue = CameraComposables.getUiState(uiState).zoom;
         float sliderMin = CameraComposables.getUiState(uiState).zoomMin;
         float sliderMax = CameraComposables.getUiState(uiState).zoomMax;
         float sliderStep = CameraComposables.getUiState(uiState).opticalMax;
         boolean sliderEnabled = CameraComposables.getUiState(uiState).digital;
         // zoomBarOpen must hold a non-null Boolean, because unboxing null throws.
         boolean visible = (Boolean)this.zoomBarOpen.getValue();
         boolean controllerChanged = composer.h(this.controller);
         Object onSlide = composer.O();
         if(controllerChanged || onSlide == empty) {
            // ZoomRatioSetter gets the selector 15. A new controller reference is the only input
            // that rebuilds it.
            onSlide = new ZoomRatioSetter(15, this.controller);
            composer.i0(onSlide);
         }

         // visible comes from zoomBarOpen, so whether the bar shows is held outside this class.
         CameraComposables.SliderControl(sliderValue, sliderMin, sliderMax, sliderStep, sliderEnabled, visible, this.rotation, (h3.c_2)onSlide, composer, 0);
         s.b_2.d(composer, androidx.compose.foundation.layout.c_2.c(modifier, 12));
         // While recording, the mode selector is replaced by a fixed 32 spacer, so no mode choice
         // is offered during a recording.
         if(!CameraComposables.getRecordingState(this.recordingState).isActive()) {
            composer.Z(-113713384);
            CaptureMode selectedMode = CameraComposables.getUiState(uiState).mode;
            // Any change reported for uiState, previewView or controller rebuilds the
            // ModeSelectAction, which gets the selector 4.
            boolean modeInputsChanged = composer.f(uiState) | composer.h(this.previewView) | composer.h(this.controller);
            Object onModeSelected = composer.O();
            if(modeInputsChanged || onModeSelected == empty) {
               onModeSelected = new ModeSelectAction(this.controller, uiState, this.previewView, 4);
               composer.i0(onModeSelected);
            }

            CameraComposables.ModeSelector(selectedMode, (h3.c_2)onModeSelected, composer, 0);
            composer.s();
         } else {
            composer.Z(-113710263);
            // Closes its own group immediately, as does the selector branch, so the spacer that
            // follows runs at the same depth either way.
            s.b_2.d(composer, androidx.compose.foundation.layout.c_2.c(modifier, 32));
            composer.s();
         }

         s.b_2.d(composer, androidx.compose.foundation.layout.c_2.c(modifier, bottomSpacing));
         b0.p_2 captureRowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.b(modifier), 88), 32, 0.0F, 2);
         // The capture row is a box built like the root, so the switch button, capture button and
         // status banner each place themselves through boxScope alignments.
         x0.L_2 captureRowPolicy = s.m_2.d(topStart, false);
         int captureRowKey = Long.hashCode(P.y_2.n(composer));
         P.s0_2 captureRowLocals = composer.y();
         b0.p_2 captureRowMaterialized = b0.a_2.c(composer, captureRowModifier);
         z0.g_2 captureRowConstructor = z0.h_2.a();
         composer.b0();
         if(composer.C()) {
            composer.k(captureRowConstructor);
         } else {
            composer.l0();
         }

         P.y_2.w(composer, z0.h_2.c(), captureRowPolicy);
         P.y_2.w(composer, z0.h_2.e(), captureRowLocals);
         z0.f_2 captureRowKeySetter = z0.h_2.b();
         if(composer.C() || !i3.k_2.a(composer.O(), captureRowKey)) {
            A0.H_2.s(captureRowKey, composer, captureRowKey, captureRowKeySetter);
         }

         P.y_2.w(composer, z0.h_2.d(), captureRowMaterialized);
         // The switch button appears only when hasFront is set. Its action is rebuilt when
         // the previewView or controller check reports a change.
         if(CameraComposables.getUiState(uiState).hasFront) {
            composer.Z(201784437);
            boolean switchInputsChanged = composer.h(this.previewView) | composer.h(this.controller);
            Object switchCamera = composer.O();
            if(switchInputsChanged || switchCamera == empty) {
               switchCamera = new CameraScreenAction(11, this.controller, this.previewView);
               composer.i0(switchCamera);
            }

            h3.a_2 onSwitchCamera = (h3.a_2)switchCamera;
            // The switch button is aligned with b0.c_2.h in the capture row, given 52 through
            // c_2.h, and clipped with w.e_2.b().
            b0.p_2 switchModifier = S3.d_2.l(androidx.compose.foundation.layout.c_2.h(boxScope.a(modifier, b0.c_2.h), 52), w.e_2.b());
            // Its background is i0.B_2.n() at alpha 0.15, and the icon content gets the rotation
            // through CameraSwitchIconButton.
            g1_2.d(onSwitchCamera, androidx.compose.foundation.a_2.b(i0.o_2.b(0.15F, i0.B_2.n()), switchModifier), false, null, X.k_2.d(-1734089943, new CameraSwitchIconButton(this.rotation), composer), composer, 196608, 28);
         } else {
            composer.Z(182432625);
         }

         // Closes whichever switch-button group was opened.
         composer.s();
         CaptureMode captureMode = CameraComposables.getUiState(uiState).mode;
         boolean recordingNow = CameraComposables.getRecordingState(this.recordingState).isActive();
         // Any count above zero means a countdown is running, and 0 gives false.
         boolean countingDown = this.countdown.g() > 0;
         b0.p_2 captureModifier = boxScope.a(modifier, bottomAlignment);
         // countdown, countdownJob, blink and previewHolder go into ScreenContentAction but are not part
         // of this check. A new instance of only one of them does not rebuild the stored action.
         boolean captureInputsChanged = composer.h(activity) | composer.f(requestPermissions) | composer.f(uiState) | composer.f(this.recordingState) | composer.h(this.previewView) | composer.h(this.controller);
         t3.s_2 scope = this.scope;
         // Example: eight checks in total (activity, requestPermissions, uiState, recordingState,
         // previewView, controller, scope and settings). A change reported by any one of them
         // rebuilds ScreenContentAction.
         boolean captureAllChanged = captureInputsChanged | composer.h(scope) | composer.f(settings);
         Object onCapture = composer.O();
         if(captureAllChanged || onCapture == empty) {
            onCapture = new ScreenContentAction(activity, requestPermissions, scope, this.countdown, this.countdownJob, uiState, this.recordingState, this.previewView, this.controller, this.blink, this.previewHolder, settings);
            composer.i0(onCapture);
         }

         // The capture button receives the mode, recording and countdown flags for display. The
         // click itself goes to the cached ScreenContentAction.
         CameraComposables.CaptureButton(captureMode, recordingNow, countingDown, captureModifier, (h3.a_2)onCapture, composer, 0);
         Y0_2 lastCapture = this.lastCapture;
         // A null message gives null text and no highlight. The value is read twice, once for each
         // derived field.
         LastCapture message = (LastCapture)lastCapture.getValue();
         String messageText = message != null ? message.thumbPath : null;
         LastCapture currentMessage = (LastCapture)lastCapture.getValue();
         // Example: a LastCapture with isVideo true gives highlighted text from thumbPath. One
         // with isVideo false gives the same text without highlight.
         boolean messageHighlighted = currentMessage != null && currentMessage.isVideo;
         b0.p_2 messageBannerModifier = boxScope.a(modifier, b0.c_2.j);
         h3.c_2 openCapture = this.openCapture;
         boolean messageInputsChanged = composer.f(openCapture) | composer.f(lastCapture);
         Object onMessageClick = composer.O();
         if(messageInputsChanged || onMessageClick == empty) {
            // The action receives the lastCapture holder, not the value read above, so it opens
            // whatever the holder contains at click time.
            onMessageClick = new CameraScreenAction(12, openCapture, lastCapture);
            composer.i0(onMessageClick);
         }

         // The status banner is placed with b0.c_2.j in the capture row.
         CameraComposables.StatusBanner(messageText, messageHighlighted, this.rotation, messageBannerModifier, (h3.a_2)onMessageClick, composer, 0);
         // The first r() closes the capture row and the second closes the bottom column.
         composer.r();
         composer.r();
         P.e0_2 overlayState = this.overlayState;
         // The overlay is shown with the enter transition whenever getOverlay returns non-null,
         // and hidden with the exit transition when it returns null.
         boolean overlayVisible = CameraComposables.getOverlay(overlayState) != null;
         k.u_2 enterTransition = k.q_2.a();
         k.v_2 exitTransition = k.q_2.b();
         // The overlay is placed in the root box by bottomAlignment, and its content comes from
         // MessageContent with the selector 3 over overlayState.
         androidx.compose.animation.a_2.b(overlayVisible, boxScope.a(modifier, bottomAlignment), enterTransition, exitTransition, null, X.k_2.d(1126193878, new MessageContent(3, overlayState), composer), composer, 200064);
         // Closes the root box. The dialogs below are composed after it rather than inside it.
         composer.r();
         P.e0_2 promptDismissed = this.promptDismissed;
         // The prompt dialog appears only when no account is signed in and the prompt has not
         // been dismissed. Its confirm action is rebuilt when the activity check reports a change.
         if((String)account.getValue() == null && !CameraComposables.wasPromptDismissed(promptDismissed)) {
            composer.Z(1925059073);
            boolean activityChanged = composer.h(activity);
            Object onPromptConfirm = composer.O();
            if(activityChanged || onPromptConfirm == empty) {
               onPromptConfirm = new CameraScreenAction(8, activity, promptDismissed);
               composer.i0(onPromptConfirm);
            }

            CameraPrompts.showWelcomePrompt(onSignIn, (h3.a_2)onPromptConfirm, composer, 0);
         } else {
            // The empty branches of all three dialogs share the key -473261430.
            composer.Z(-473261430);
         }

         // Closes the prompt group on both paths, before the settings sheet check opens its own.
         composer.s();
         // As with opening, the close action has no inputs to compare and is built once.
         if(CameraComposables.isSettingsOpen(showSettings)) {
            composer.Z(1925067232);
            Object closeSettings = composer.O();
            if(closeSettings == empty) {
               // Closing uses the same showSettings holder as opening, but with 4 in place of 6.
               closeSettings = new app.core.StateAccessor(showSettings, 4);
               composer.i0(closeSettings);
            }

            // The settings sheet also receives onSignIn, alongside its close action.
            CameraPrompts.showSettingsSheet((h3.a_2)closeSettings, onSignIn, composer, 6);
         } else {
            composer.Z(-473261430);
         }

         composer.s();
         // The picker close action is built once, like the open action in the status row.
         if(CameraComposables.isPickerOpen(showPicker)) {
            composer.Z(1925070317);
            Object closePicker = composer.O();
            if(closePicker == empty) {
               // The picker's close action uses the same showPicker holder with 5, where its open
               // action uses 7.
               closePicker = new app.core.StateAccessor(showPicker, 5);
               composer.i0(closePicker);
            }

            CameraPrompts.showFolderPicker((h3.a_2)closePicker, composer, 6);
         } else {
            composer.Z(-473261430);
         }

         // The last s() closes the folder-picker group, which ends the content branch.
         composer.s();
      } else {
         // When R returns false, none of the layout or action caching above runs on this pass.
         composer.U();
      }

      // Both the content branch and the U() branch return Unit.INSTANCE.
      return Unit.INSTANCE;
   }
}
