package photo.support.async.task.executor.core.base.common.util.background.compat;

import android.os.AsyncTask;

/**
 * Task base: onPreExecute on the calling thread, doInBackground(Object...) on a worker thread,
 * onPostExecute(Object) back on the main thread. execute passes its argument array on as given.
 */
public abstract class BackgroundTask extends AsyncTask<Object, Void, Object> {
}
