/*
 * Coroutine body that writes a given string into the splash fragment's bottom TextView. The
 * coroutine machinery calls invoke, which uses create to build a fresh instance bound to the new
 * continuation and then runs invokeSuspend on it. The body never suspends, so it finishes in that
 * single step and returns Unit.
 */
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

public final class SplashBottomTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashFragment fragment;
    public final String text;

    public SplashBottomTextUpdater(SplashFragment splashFragment, String text, Continuation continuation) {
        super(2, continuation);
        this.fragment = splashFragment;
        this.text = text;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return new SplashBottomTextUpdater(this.fragment, this.text, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SplashBottomTextUpdater) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure carried in result before the view is touched.
        ResultKt.throwOnFailure(result);
        DetailBaseBinding splashBinding = this.fragment.splashBinding;
        // splashBinding must be non-null, so this has to run while the fragment's binding exists;
        // otherwise a NullPointerException is thrown before setText.
        Intrinsics.checkNotNull(splashBinding);
        TextView textView = splashBinding.splashBottom;
        Intrinsics.checkNotNullExpressionValue(textView, "splashBinding!!.splashBottom");
        textView.setText(this.text);
        return Unit.INSTANCE;
    }
}
