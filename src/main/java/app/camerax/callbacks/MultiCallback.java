/*
 * Packs two operands and a kind into one object that can act as a future resolver, an async
 * transform, a transform-info listener and an observer callback. Each interface method casts first
 * and second according to kind, so the kind fixed at construction decides which method is
 * meaningful: apply handles 6 and a default, b handles 10 and a default, attachCompleter handles
 * 0, 2, 3, 4, 5, 9 and a default, and onTransformInfoUpdate ignores kind. attachCompleter starts
 * the work that will later complete the given completer and returns a text label for that work.
 */
package app.camerax.callbacks;

import preview.CallbackSet;
import preview.PreviewOwner;
import preview.TextureViewSurface;

import android.content.Context;
import android.os.SystemClock;
import android.view.Surface;

import androidx.camera.core.impl.A_2;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.K_2;
import androidx.camera.core.impl.P_2;
import androidx.camera.core.impl.X_2;

import adapters.FunctionAdapter;
import async.AsyncResult;
import jvm.Intrinsics;
import dual.DualSurfaceProcessor;
import executors.DirectExecutor;
import functions.ConfigFunction;
import futures.AsyncTransform;
import futures.ChainListener;
import futures.FutureChain;
import futures.FutureUtils;
import futures.ImmediateFuture;
import gl.GlChecks;
import gl.InputFormat;
import handlers.ErrorHandler;
import listeners.PairListener;
import logging.Logger;
import provider.CameraProviderHolder;
import resolver.Completer;
import resolver.FutureResolver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import camera2.CaptureSession;
import camera2.SessionStateObserver;
import camera2.SyncCaptureSession;

import camera.CameraExecutors;
import camera.CameraRuntime;
import camera.InitRunnable;
import camera.RendererSpec;
import camera.SurfaceRequest;
import camera.TransformInfo;
import camera.TransformInfoListener;

// Resolver, transform listener, async transform and observer callbacks in one class; kind picks the behavior.
public final class MultiCallback implements FutureResolver, TransformInfoListener, AsyncTransform, X_2 {
    /**
     * Operand read according to kind; each method states which type it expects.
     */
    public final Object first;
    public final Object second;
    public final int kind;

    @Override
    public AsyncResult apply(Object o) {
        switch (this.kind) {
            case 6: {
                CaptureSession session = (CaptureSession) this.first;
                DeferrableSurface callback = (androidx.camera.core.impl.Z_2) this.second;
                // The Void input only marks that the previous stage finished; the session is
                // closed, a is called on the second operand, and the session's close future
                // becomes the result.
                Void v = (Void) o;
                session.close();
                callback.a();
                return session.getCloseFuture();
            }
            default: {
                SyncCaptureSession session = (SyncCaptureSession) this.first;
                ArrayList list = (ArrayList) this.second;
                List surfaces = (List) o;
                // Logs the session and the surface results before checking them.
                StringBuilder sb2 = new StringBuilder();
                sb2.append("[");
                sb2.append(session);
                sb2.append("] getSurface done with results: ");
                sb2.append(surfaces);
                String message = sb2.toString();
                Logger.debug("SyncCaptureSessionBase", message);
                ImmediateFuture result;
                // An empty list and a null entry both return an ImmediateFuture holding an
                // exception instead of the surfaces; e.g. results [s0, null, s2] give index 1, so
                // the DeferrableSurface at position 1 of list is named in the "Surface closed"
                // exception, which relies on list and results sharing one order.
                if (surfaces.isEmpty()) {
                    IllegalArgumentException e = new IllegalArgumentException("Unable to open capture session without surfaces");
                    result = new ImmediateFuture(1, e);
                } else if (surfaces.contains(null)) {
                    int index = surfaces.indexOf(null);
                    DeferrableSurface deferrableSurface = (DeferrableSurface) list.get(index);
                    P_2 exception = new P_2("Surface closed", deferrableSurface);
                    result = new ImmediateFuture(1, exception);
                } else {
                    // Only a non-empty list without nulls is passed on as the result.
                    result = FutureUtils.immediateOf(surfaces);
                }
                return result;
            }
        }
    }


    @Override
    public void b(androidx.camera.core.impl.Y_2 value) {
        // Both branches null-check the first operand with getClass and hand it, not the received
        // value, to the wrapped callback.
        switch (this.kind) {
            case 10: {
                K_2 workInfo = (K_2) this.first;
                X_2 callback = (X_2) this.second;
                workInfo.getClass();
                callback.b(workInfo);
                break;
            }
            default: {
                SessionStateObserver workInfo = (SessionStateObserver) this.first;
                X_2 callback = (X_2) this.second;
                workInfo.getClass();
                callback.b(workInfo);
                break;
            }
        }
    }

    @Override
    public void onTransformInfoUpdate(TransformInfo info) {
        // Does not switch on kind, so it always treats the operands as a GlSurfaceProcessor and
        // its SurfaceRequest.
        GlSurfaceProcessor controller = (GlSurfaceProcessor) this.first;
        SurfaceRequest request = (SurfaceRequest) this.second;
        controller.getClass();
        InputFormat quality = InputFormat.DEFAULT;
        // YUV input is chosen only when the request's range is extended and the transform info
        // reports extended support; an extended range without support, or any non-extended range,
        // keeps DEFAULT.
        int hdrIndex = request.range.isExtended() ? 2 : 0;
        if (hdrIndex != 0 && info.extendedSupported) {
            quality = InputFormat.YUV;
        }
        GlRenderer surface = controller.renderer;
        GlChecks.checkInitialized(surface.initialized, true);
        GlChecks.checkGlThread(surface.glThread);
        // The program is rebuilt only when the format changes, so repeated identical updates do no
        // GL work.
        if (surface.inputFormat != quality) {
            surface.inputFormat = quality;
            surface.rebuildProgram(surface.textureId);
        }
    }

    /**
     * General constructor; the typed ones below fix kind 0, 4 and 2, and the kind 4 one stores
     * only the session and list.
     */
    public MultiCallback(int i, Object types, Object second) {
        this.kind = i;
        this.first = types;
        this.second = second;
    }

    public MultiCallback(GlSurfaceProcessor controller, RendererSpec types) {
        this(0, controller, types);
        Map emptyPlacements = Collections.EMPTY_MAP;
    }

    public MultiCallback(PreviewOwner owner, A_2 captureSession, ArrayList arrayList) {
        this(4, captureSession, arrayList);
    }

    public MultiCallback(DualSurfaceProcessor processor, RendererSpec types) {
        this(2, processor, types);
        Map emptyPlacements = Collections.EMPTY_MAP;
    }


    @Override
    public Object attachCompleter(Completer completer) {
        switch (this.kind) {
            // Kinds 0 and 2 queue a RendererInitTask holding the completer through executeSafely
            // with an ErrorHandler; the returned string only labels the operation.
            case 0: {
                GlSurfaceProcessor controller = (GlSurfaceProcessor) this.first;
                RendererSpec types = (RendererSpec) this.second;
                Map emptyPlacements = Collections.EMPTY_MAP;
                ErrorHandler onPlaced = new ErrorHandler(1);
                RendererInitTask emptyViewAdapter = new RendererInitTask(controller, types, completer);
                controller.executeSafely(emptyViewAdapter, onPlaced);
                return "Init GlRenderer";
            }
            case 2: {
                DualSurfaceProcessor controller = (DualSurfaceProcessor) this.first;
                RendererSpec types = (RendererSpec) this.second;
                Map emptyPlacements = Collections.EMPTY_MAP;
                ErrorHandler onPlaced = new ErrorHandler(1);
                RendererInitTask emptyViewAdapter = new RendererInitTask(controller, types, completer);
                controller.executeSafely(emptyViewAdapter, onPlaced);
                return "Init GlRenderer";
            }
            case 3: {
                CameraProviderHolder provider = (CameraProviderHolder) this.first;
                CameraRuntime configuration = (CameraRuntime) this.second;
                Intrinsics.checkNotNullParameter("this$0", provider);
                // Under the provider lock, a chain starting from an already completed null future
                // is transformed asynchronously with the configuration on a direct executor, and a
                // PairListener holding the completer and configuration is attached to the result
                // through a ChainListener.
                synchronized (provider.lock) {
                    FutureChain fromStateFuture = FutureChain.from(ImmediateFuture.NULL_RESULT);
                    ConfigFunction mapFunction = new ConfigFunction(3, configuration);
                    FunctionAdapter asyncFunction = new FunctionAdapter(5, mapFunction);
                    DirectExecutor m = CameraExecutors.directExecutor();
                    fromStateFuture.getClass();
                    FutureChain transformed = FutureUtils.transformAsync(fromStateFuture, asyncFunction, m);
                    PairListener listener = new PairListener(14, completer, configuration);
                    DirectExecutor m2 = CameraExecutors.directExecutor();
                    transformed.addListener(new ChainListener(0, transformed, listener), m2);
                }
                return "ProcessCameraProvider-initializeCameraX";
            }
            case 4: {
                A_2 captureSession = (A_2) this.first;
                ArrayList callbacks = (ArrayList) this.second;
                // The callback holding the completer is recorded in the caller's list first and
                // then registered with the session on a direct executor.
                CallbackSet callback = new CallbackSet(completer, captureSession);
                callbacks.add(callback);
                captureSession.j(CameraExecutors.directExecutor(), callback);
                return "waitForCaptureResult";
            }
            case 5: {
                TextureViewSurface textureView = (TextureViewSurface) this.first;
                Surface requestedSurface = (Surface) this.second;
                String message = "Surface set on Preview.";
                Logger.debug("TextureViewImpl", message);
                // Uses the view's current request, so it must be set before this runs; a
                // CompleterConsumer wrapping the completer receives the surface result.
                SurfaceRequest surfaceRequest = textureView.surfaceRequest;
                DirectExecutor m3 = CameraExecutors.directExecutor();
                CompleterConsumer resultConsumer = new CompleterConsumer(2, completer);
                surfaceRequest.provideSurface(requestedSurface, m3, resultConsumer);
                return "provideSurface[request=" + textureView.surfaceRequest + " surface=" + requestedSurface + "]";
            }
            case 9: {
                CameraRuntime configuration = (CameraRuntime) this.first;
                Context context = (Context) this.second;
                Executor executor = configuration.executor;
                // The start time is taken on the calling thread before the init runnable is queued
                // on the runtime's executor, and passed to it with the completer.
                long startTimeMillis = SystemClock.elapsedRealtime();
                InitRunnable runnable = new InitRunnable(configuration, context, executor, 1, completer, startTimeMillis);
                executor.execute(runnable);
                return "CameraX initInternal";
            }
            default: {
                // Stores the completer in the shared reference so whoever holds it can complete it
                // later; the label carries the request's hash code.
                SurfaceRequest surfaceRequest = (SurfaceRequest) this.first;
                ((AtomicReference) this.second).set(completer);
                return "SurfaceRequest-surface-recreation(" + surfaceRequest.hashCode() + ")";
            }
        }
    }
}
