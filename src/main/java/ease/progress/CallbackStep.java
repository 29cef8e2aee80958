/*
 * Looks up one Lottie view by id and hands it to AnimatorUtils.playSegmentLoop with two inner
 * callbacks: one reports the finished flag, the other calls the supplied onFinish. Because the
 * base constructor runs bindViews and startAnimation first, onFinish is assigned only afterwards;
 * the end callback reads it at invoke time, so it sees the stored function. finishAnimation sets
 * the flag before cancelling the view, so the provider already reports true.
 */
package ease.progress;

import android.app.Activity;

import com.airbnb.lottie.LottieAnimationView;

import ease.anim.AnimatorUtils;
import ease.res.Ids;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CallbackStep extends AnimationStep {
   private final Function0<Unit> onFinish;
   private boolean finished;
   /**
    * Assigned by bindViews inside the super constructor; it has no initializer, since one would
    * run after super() returns and reset the bound view to null.
    */
   private LottieAnimationView lottieView;

   public CallbackStep(Activity activity, Function0<Unit> onFinish, ViewFinder listener) {
      super(listener);
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(onFinish, "onFinish");
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.onFinish = onFinish;
   }

   public void markFinished() {
      this.finished = true;
   }

   public final Function0<Unit> getOnFinish() {
      return this.onFinish;
   }

   public void bindViews() {
      this.lottieView = this.getListener().findView(Ids.callback_animation);
   }

   public void startAnimation() {
      LottieAnimationView view = this.lottieView;
      // With no view bound, neither callback is created, so onFinish is never invoked from this
      // step.
      if(view != null) {
         IsFinishedProvider fun = new IsFinishedProvider();
         FinishCallback fun2 = new FinishCallback();
         AnimatorUtils.playSegmentLoop(view, 30, 150, 398, fun, fun2);
      }

   }

   public void playAnimation() {
      LottieAnimationView view = this.lottieView;
      if(view != null) {
         view.playAnimation();
      }

   }

   public void finishAnimation() {
      this.markFinished();
      LottieAnimationView view = this.lottieView;
      if(view != null) {
         view.cancelAnimation();
      }

   }

   public static final boolean isFinished(CallbackStep step) {
      return step.finished;
   }

   final class IsFinishedProvider extends Lambda<Boolean> implements Function0<Boolean> {
      IsFinishedProvider() {
         super(0);
      }

      public final Boolean invoke() {
         return CallbackStep.isFinished(CallbackStep.this);
      }
   }

   final class FinishCallback extends Lambda implements Function0 {
      FinishCallback() {
         super(0);
      }

      public Object invoke() {
         this.invokeUnit();
         return Unit.INSTANCE;
      }

      public final void invokeUnit() {
         CallbackStep.this.getOnFinish().invoke();
      }
   }
}
