// Stand-in for the card issuer's login SDK (scard.util.BaseAsyncTask): an AsyncTask; work runs in
// the background, results come back on the main thread.
package scard.util;

import android.os.AsyncTask;

public abstract class BaseAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
}
