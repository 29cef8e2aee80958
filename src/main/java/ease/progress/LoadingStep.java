/*
 * Runs a two-view loading animation: the first Lottie view is set to repeat forever, and the
 * second is handed to AnimatorUtils.playSegmentLoop with a provider reading the finished flag.
 * startAnimation also builds a 500 ms ValueAnimator whose end plays the second view, but it does
 * not start it; startValueAnimator does. All of this setup runs from the base constructor, so the
 * views and the animator exist once construction returns. finishAnimation sets the flag and
 * cancels only the second view.
 */
package ease.progress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import ease.anim.AnimatorUtils;
import ease.app.AppContext;
import ease.res.Colors;
import ease.res.Ids;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingStep extends FadeStep {
   /**
    * Like the view fields, this is set during the super constructor and has no initializer, which
    * would run after super() and erase it; it stays idle until startValueAnimator is called.
    */
   private ValueAnimator animator;
   private LottieAnimationView firstView;
   private LottieAnimationView secondView;
   private boolean finished;

   public LoadingStep(Activity activity, ViewFinder listener) {
      super(listener);
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(listener, "listener");
   }

   public void addAnimatorListener(AnimatorListenerAdapter listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      ValueAnimator current = this.animator;
      if(current != null) {
         current.addListener(listener);
      }

   }

   public int[] getColors() {
      return new int[]{ContextCompat.getColor(AppContext.getApplication(), Colors.primary),
              ContextCompat.getColor(AppContext.getApplication(), Colors.secondary)};
   }

   public void markFinished() {
      this.finished = true;
   }

   public void bindViews() {
      this.firstView = this.getListener().findView(Ids.loading_animation);
      this.secondView = this.getListener().findView(Ids.loading_progress_animation);
   }

   public void startAnimation() {
      LottieAnimationView first = this.firstView;
      if(first != null) {
         // The first view loops from the start without end.
         first.setRepeatCount(LottieDrawable.INFINITE);
         // With RESTART, each repeat begins again from the first frame instead of playing in
         // reverse.
         first.setRepeatMode(LottieDrawable.RESTART);
      }

      LottieAnimationView second = this.secondView;
      if(second != null) {
         IsFinishedProvider fun2 = new IsFinishedProvider();
         // Without an end callback: the overload leaves it at its default
         AnimatorUtils.playSegmentLoop(second, 54, 234, 251, fun2);
      }

      // Animates 0 to 1 over 500 ms purely as a delay: no update listener is attached here, and
      // its end triggers the second view's playback.
      ValueAnimator valueAnimator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
      valueAnimator.setDuration(500L);
      valueAnimator.addListener(new AnimatorListenerAdapter() {
         // Once the 500 ms run ends, the second view gets its playAnimation call.
         public void onAnimationEnd(Animator animation) {
            LottieAnimationView view = LoadingStep.this.secondView;
            if(view != null) {
               view.playAnimation();
            }

         }
      });
      this.animator = valueAnimator;
   }

   public void playAnimation() {
      LottieAnimationView view = this.firstView;
      if(view != null) {
         view.playAnimation();
      }

   }

   public boolean isLooping() {
      return true;
   }

   /**
    * Each completed run of the 500 ms animator calls playAnimation on the second view once.
    */
   public void startValueAnimator() {
      ValueAnimator current = this.animator;
      if(current == null) {
         return;
      }

      current.start();
   }

   /**
    * The first view keeps its infinite repeat; only the second is cancelled.
    */
   public void finishAnimation() {
      this.markFinished();
      LottieAnimationView view = this.secondView;
      if(view != null) {
         view.cancelAnimation();
      }

   }

   public static final LottieAnimationView getSecondView(LoadingStep step) {
      return step.secondView;
   }

   public static final boolean isFinished(LoadingStep step) {
      return step.finished;
   }

   final class IsFinishedProvider extends Lambda<Boolean> implements Function0<Boolean> {
      IsFinishedProvider() {
         super(0);
      }

      public final Boolean invoke() {
         return LoadingStep.isFinished(LoadingStep.this);
      }
   }
}
