/*
 * Plays a check animation on one Lottie view looked up by id, handing it to
 * AnimatorUtils.playSegmentLoop with a provider that reads the finished flag and the shared no-op
 * end action. bindViews and startAnimation run from the base constructor, before activity is
 * assigned; only getColors reads activity, so it works only once construction has returned.
 * finishAnimation sets the flag, then cancels the view, and isLooping reports false.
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

public final class CheckStep extends ProgressStep {
   private final Activity activity;
   private boolean finished;
   /**
    * Bound in the super constructor and left without an initializer, so the value set by bindViews
    * survives the rest of construction.
    */
   private LottieAnimationView lottieView;

   public CheckStep(Activity activity, ViewFinder listener) {
      super(listener);
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.activity = activity;
   }

   /**
    * Listeners go straight onto the Lottie view; if no view was bound, the listener is dropped
    * without notice.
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
      this.lottieView = this.getListener().findView(Ids.check_animation);
   }

   public void startAnimation() {
      LottieAnimationView view = this.lottieView;
      if(view != null) {
         IsFinishedProvider fun = new IsFinishedProvider();
         AnimatorUtils.playSegmentLoop(view, 180, 300, 540, fun, CheckNoOpAction.INSTANCE);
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

   public static final boolean isFinished(CheckStep step) {
      return step.finished;
   }

   final class IsFinishedProvider extends Lambda<Boolean> implements Function0<Boolean> {
      IsFinishedProvider() {
         super(0);
      }

      public final Boolean invoke() {
         return CheckStep.isFinished(CheckStep.this);
      }
   }
}
