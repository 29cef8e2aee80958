/*
 * Shows a result animation on one Lottie view and schedules a container view to become visible
 * once playback has started. bindViews looks up both views by id from the base constructor, before
 * activity is assigned. startAnimation then hands the Lottie view to AnimatorUtils.playSegmentLoop
 * with a finished-flag provider and the shared no-op end action. playAnimation posts the reveal to
 * the main thread; finishAnimation sets the flag and cancels the Lottie view but does not remove
 * that posted task.
 */
package ease.progress;

import android.animation.Animator;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;

import ease.anim.AnimatorUtils;
import ease.res.Colors;
import ease.res.Ids;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultStep extends AnimationStep {
   private final Activity activity;
   private boolean finished;
   private RelativeLayout container;
   /**
    * Both view fields are set in the super constructor and have no initializer, which would run
    * after super() and reset them.
    */
   private LottieAnimationView lottieView;

   public ResultStep(Activity activity, ViewFinder listener) {
      super(listener);
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.activity = activity;
   }

   public void addAnimatorListener(Animator.AnimatorListener finishListener) {
      Intrinsics.checkNotNullParameter(finishListener, "finishListener");
      LottieAnimationView view = lottieView;
      if(view != null) {
         view.addAnimatorListener(finishListener);
      }

   }

   public int[] getColors() {
      // Both entries hold the same color, so callers expecting two colors get one color repeated.
      return new int[]{ContextCompat.getColor(this.activity, Colors.result), ContextCompat.getColor(this.activity, Colors.result)};
   }

   public void markFinished() {
      this.finished = true;
   }

   public void bindViews() {
      this.lottieView = this.getListener().findView(Ids.result_animation);
      this.container = this.getListener().findView(Ids.result_container);
   }

   public void startAnimation() {
      LottieAnimationView view = this.lottieView;
      if(view != null) {
         IsFinishedProvider fun = new IsFinishedProvider();
         AnimatorUtils.playSegmentLoop(view, 140, 183, 239, fun, ResultNoOpAction.INSTANCE);
      }

   }

   public void playAnimation() {
      LottieAnimationView view = this.lottieView;
      if(view != null) {
         view.playAnimation();
      }

      // Reveal the container three seconds after playback starts
      Looper mainLooper = Looper.getMainLooper();
      // Each call posts its own task, and the Handler holds this step until the 3000 ms delay runs
      // out, even if the step was finished in the meantime.
      Handler handler = new Handler(mainLooper);
      Runnable showTask = () -> {
         showContainer(ResultStep.this);
      };
      handler.postDelayed(showTask, 3000L);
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

   /**
    * Shows the result container.
    */
   private static final void showContainer(ResultStep step) {
      Intrinsics.checkNotNullParameter(step, "this$0");
      // If result_container was not found, the delayed task does nothing.
      RelativeLayout container = step.container;
      if(container != null) {
         container.setVisibility(View.VISIBLE);
      }
   }

   public static final boolean isFinished(ResultStep step) {
      return step.finished;
   }

   final class IsFinishedProvider extends Lambda<Boolean> implements Function0<Boolean> {
      IsFinishedProvider() {
         super(0);
      }

      public final Boolean invoke() {
         return ResultStep.isFinished(ResultStep.this);
      }
   }
}
