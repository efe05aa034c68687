package app.ui.splash;

import android.widget.TextView;

import kotlin.ResultKt;
import app.ui.binding.DetailBaseBinding;

import future.era.globaldictionary.ui.splashModule.SplashFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/* compiled from: SplashFragment.kt */
public final class SplashBottomTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashFragment fragment;
    public final String text;

    public SplashBottomTextUpdater(SplashFragment splashFragment, String str, Continuation continuation) {
        super(2, continuation);
        this.fragment = splashFragment;
        this.text = str;
    }

    /**
     * Each start builds a fresh instance bound to the given continuation, carrying the same
     * fragment and text.
     */
    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return new SplashBottomTextUpdater(this.fragment, this.text, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SplashBottomTextUpdater) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The binding is read when the coroutine runs, not when it is created, so it must still be
        // set at that point.
        DetailBaseBinding splashBinding = this.fragment.splashBinding;
        Intrinsics.checkNotNull(splashBinding);
        TextView textView = splashBinding.splashBottom;
        Intrinsics.checkNotNullExpressionValue(textView, "splashBinding!!.splashBottom");
        // This writes to a TextView, so the coroutine must be dispatched on the main thread.
        textView.setText(this.text);
        return Unit.INSTANCE;
    }
}
