/*
 * Plays a success animation on one Lottie view looked up by id, handing it to
 * AnimatorUtils.playSegmentLoop with a provider that reads the finished flag and no end action.
 * bindViews and startAnimation run from the base constructor, before activity is assigned, so
 * getColors, the only reader of activity, works only after construction. finishAnimation sets the
 * flag first, so the provider reports true by the time the view is cancelled.
 */
package ease.progress;

import android.animation.Animator;
import android.app.Activity;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;

import ease.anim.AnimatorUtils;
import ease.res.Colors;
import ease.res.Ids;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SuccessStep extends AnimationStep {
   private final Activity activity;
   private boolean finished;
   /**
    * Set by bindViews during the super constructor; an initializer here would run after super()
    * and reset it to null.
    */
   private LottieAnimationView lottieView;

   public SuccessStep(Activity activity, ViewFinder listener) {
      super(listener);
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.activity = activity;
   }

   /**
    * Listeners attach to the Lottie view itself; with no view bound, the listener is discarded.
    */
   public void addAnimatorListener(Animator.AnimatorListener finishListener) {
      Intrinsics.checkNotNullParameter(finishListener, "finishListener");
      LottieAnimationView view = lottieView;
      if(view != null) {
         view.addAnimatorListener(finishListener);
      }

   }

   public int[] getColors() {
      return new int[]{ContextCompat.getColor(this.activity, Colors.primary)};
   }

   public void markFinished() {
      this.finished = true;
   }

   public void bindViews() {
      this.lottieView = this.getListener().findView(Ids.success_animation);
   }

   public void startAnimation() {
      LottieAnimationView view = this.lottieView;
      if(view != null) {
         IsFinishedProvider fun = new IsFinishedProvider();
         // Without an end callback: the overload leaves it at its default
         AnimatorUtils.playSegmentLoop(view, 145, 185, 369, fun);
      }

   }

   public void playAnimation() {
      LottieAnimationView view = this.lottieView;
      if(view != null) {
         view.playAnimation();
      }

   }

   public boolean isLooping() {
      return false;
   }

   public void finishAnimation() {
      this.markFinished();
      LottieAnimationView view = this.lottieView;
      if(view != null) {
         view.cancelAnimation();
      }

   }

   public static final boolean isFinished(SuccessStep step) {
      return step.finished;
   }

   /**
    * Reads the flag on every invoke rather than capturing it, so a markFinished call made after
    * setup is visible.
    */
   final class IsFinishedProvider extends Lambda<Boolean> implements Function0<Boolean> {
      IsFinishedProvider() {
         super(0);
      }

      public final Boolean invoke() {
         return SuccessStep.isFinished(SuccessStep.this);
      }
   }
}
