package app.camera.control;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.otaliastudios.cameraview.engine.orchestrator.CameraOrchestrator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * CameraView's job queue (CameraOrchestrator) under the names the controller uses: the queue's
 * lock, its jobs, the callback that gives the worker of a job.
 */
public class CameraEngineBase extends CameraOrchestrator {

    public interface EngineCallback extends CameraOrchestrator.Callback {
    }

    /** A queued job: its name and the task that completes when it has run. */
    protected static final class QueuedJob {
        public final String name;
        public final Task<?> task;

        QueuedJob(String name, Task<?> task) {
            this.name = name;
            this.task = task;
        }
    }

    protected final EngineCallback callback;
    protected final Object lock = mJobsLock;
    /** The jobs queued now; read it while holding {@link #lock}. */
    protected final Iterable<QueuedJob> jobs = new Iterable<QueuedJob>() {
        @NonNull
        @Override
        public Iterator<QueuedJob> iterator() {
            List<QueuedJob> queued = new ArrayList<>();
            for (Job<?> job : mJobs) {
                queued.add(new QueuedJob(job.name, job.source.getTask()));
            }
            return queued.iterator();
        }
    };

    public CameraEngineBase(EngineCallback callback) {
        super(callback);
        this.callback = callback;
    }

    public Task<Void> scheduleDelayed(String name, long delayMillis, Runnable runnable) {
        return scheduleDelayed(name, true, delayMillis, runnable);
    }
}
