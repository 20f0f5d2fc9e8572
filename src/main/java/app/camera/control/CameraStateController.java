/*
 * Tracks the camera engine's current state and the state it is moving towards, and runs state
 * changes as named jobs through the inherited schedule methods. scheduleStateChange sets
 * pendingState to the target and wraps the caller's work in a StateChangeTask. That task runs the
 * work only if the current state still equals the expected start state. It commits the target when
 * the work succeeds, or whenever the move is downward. A request counter lets only the newest
 * request reset pendingState, and the runIfAtLeastState methods check the state when the job runs,
 * not when it is queued.
 */
package app.camera.control;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.otaliastudios.cameraview.engine.orchestrator.CameraState;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class CameraStateController extends CameraEngineBase {

    CameraState state = CameraState.OFF;

    // Pending state is the state we are trying to reach.
    // State and pending state should be the same unless a state change is occurring.
    private CameraState pendingState = CameraState.OFF;

    // Counts requests so that only the latest one resets the pending state
    private int requestCounter = 0;

    public CameraStateController(CameraEngineBase.EngineCallback callback) {
        super(callback);
    }

    public CameraState getState() {
        return state;
    }

    public CameraState getPendingState() {
        return pendingState;
    }

    /**
     * Finds transitions in flight by scanning the queued jobs, under lock, for the " >> " or " <<
     * " markers that scheduleStateChange puts in its job names, and returns true for the first one
     * whose task has not completed.
     */
    public boolean hasPendingTransition() {
        synchronized (lock) {
            for (QueuedJob job : jobs) {
                if (job.name.contains(" >> ") || job.name.contains(" << ")) {
                    if (!job.task.isComplete()) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    public Task scheduleStateChange(final CameraState fromState,
                                    final CameraState toState,
                                    final boolean force,
                                    Callable callable) {
        // Each request takes a new id. Example: if request 1 finishes after request 2 was made,
        // requestId 1 no longer equals requestCounter 2, so pendingState keeps request 2's target.
        final int requestId = ++requestCounter;
        pendingState = toState;
        // Any target that is not at least the start state counts as a downgrade, which changes
        // both the name marker and the commit rule in StateCommitContinuation.
        boolean isDowngrade = !toState.isAtLeast(fromState);
        String name = fromState.name() + (isDowngrade ? " << " : " >> ") + toState.name();
        return schedule(name, force, new StateChangeTask(this, fromState, name, toState, callable, isDowngrade))
                .addOnCompleteListener(new OnCompleteListener() {
                    @Override
                    public void onComplete(Task task) {
                        // At this point state holds whatever was committed, so after a failed
                        // upgrade both fields show the old state again.
                        if (requestId == requestCounter) {
                            // Only the latest request resets the pending state to the current one.
                            pendingState = state;
                        }
                    }
                });
    }

    /**
     * The state is checked inside the job, so if an earlier job lowered the state below minState,
     * r is skipped and the returned task still completes.
     */
    public Task runIfAtLeastState(final String tag,
                                  final CameraState minState,
                                  final Runnable r) {
        return schedule(tag, true, new Runnable() {

            @Override
            public void run() {
                if (getState().isAtLeast(minState)) {
                    r.run();
                }
            }
        });
    }

    /**
     * Same check as runIfAtLeastState, but after delayMillis, and no task is returned to wait on.
     */
    public void runIfAtLeastStateDelayed(final String tag,
                                         final CameraState minState,
                                         final long delayMillis,
                                         final Runnable r) {
        scheduleDelayed(tag, delayMillis, new Runnable() {

            @Override
            public void run() {
                if (getState().isAtLeast(minState)) {
                    r.run();
                }
            }
        });
    }

    /**
     * The Callable that the scheduler runs for one transition; it carries the expected start
     * state, the target and the caller's work.
     */
    private class StateChangeTask implements Callable {

        final CameraStateController controller;
        final String tag;
        final CameraState fromState;
        final CameraState targetState;
        final Callable callable;
        final boolean isDowngrade;

        StateChangeTask(
                CameraStateController controller,
                CameraState fromState,
                String name,
                CameraState targetState,
                Callable callable,
                boolean isDowngrade) {
            this.controller = controller;
            this.fromState = fromState;
            this.tag = name;
            this.targetState = targetState;
            this.callable = callable;
            this.isDowngrade = isDowngrade;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Task call() throws Exception {
            // The start state is checked at run time because transitions queued earlier may have
            // moved the state. On a mismatch the task is canceled, callable is never invoked and
            // state is left as it is.
            if (controller.getState() != fromState) {
                CameraEngineBase.LOG.w(tag.toUpperCase(), "- State mismatch, aborting. current:",
                        controller.getState(), "from:", fromState, "to:", targetState);
                return Tasks.forCanceled();
            } else {
                // The commit step runs on the executor of the job worker for this transition's
                // tag.
                Executor executor = controller.callback.getJobWorker(tag).getExecutor();
                return ((Task<Void>) callable.call())
                        .continueWithTask(executor, new StateCommitContinuation());
            }
        }

        private class StateCommitContinuation implements Continuation {

            @Override
            public Task then(Task task) {
                // Upgrades commit only on success, while downgrades commit even when the work
                // failed, so a failed step down still lands in the lower state. The original task
                // is returned so the caller sees its outcome.
                if (task.isSuccessful() || isDowngrade) {
                    controller.state = targetState;
                }
                return task;
            }
        }
    }

}
