/*
 * Coroutine body that does one of two jobs, chosen by the kind byte. Kind 0 turns a list of watch
 * items into a JSON backup and writes it to Downloads or Documents. It returns a Result carrying
 * either a WatchItem that describes the saved file or a Failure. Kind 1 launches an ImportTask and
 * a SaveDestinationJob in the running scope and then returns. invoke always runs a fresh copy made
 * by create, which is where the scope is stored, and source, context and location change type with
 * the kind.
 */
package app.watchlist;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

public final class WatchlistBackupJob extends SuspendLambda implements Function2 {
   /**
    * Set only on copies made by create; kind 1 reads it to launch children, so it stays unset on
    * an instance run without going through create.
    */
   public Object scope;
   public final byte kind;
   public final Object source;
   public final Object context;
   public final Object location;

   public WatchlistBackupJob(Object source, Object context, Object location, Continuation continuation, byte kind) {
      super(2, continuation);
      this.kind = kind;
      this.source = source;
      this.context = context;
      this.location = location;
   }

   @Override
   public final Object invoke(final Object scope, final Object continuation) {
      final Unit unit = Unit.INSTANCE;
      final CoroutineScope coroutineScope = (CoroutineScope) scope;
      final Continuation cont = (Continuation) continuation;
      // Kind 0 returns whatever invokeSuspend produced, which is the Result; kind 1 discards that
      // value and returns Unit.
      switch (this.kind) {
         case 0:
            return ((WatchlistBackupJob) create(coroutineScope, cont)).invokeSuspend(unit);
         default:
            ((WatchlistBackupJob) create(coroutineScope, cont)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Continuation create(final Object scope, final Continuation continuation) {
      switch (this.kind) {
         case 0: {
            // Copies the captured arguments into a new instance tied to the given continuation and
            // casts them to the types this kind expects.
            WatchlistBackupJob job = new WatchlistBackupJob((List) this.source, (Context) this.context, (MediaFolder) this.location, continuation, (byte) 0);
            job.scope = scope;
            return job;
         }
         default: {
            WatchlistBackupJob job = new WatchlistBackupJob((Movie) this.source, (Repository) this.context, (DestinationMode) this.location, continuation, (byte) 1);
            job.scope = scope;
            return job;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.kind) {
         case 0: {
            Results.throwOnFailure(result);
            List items = (List) this.source;
            Context context = (Context) this.context;
            MediaFolder folder = (MediaFolder) this.location;
            Object outcome;
            try {
               // One timestamp feeds the JSON, the file name and the label, so all three agree.
               long currentTimeMillis = System.currentTimeMillis();
               byte[] bytes = BackupFormat.toJson(items, currentTimeMillis).getBytes(StandardCharsets.UTF_8);
               // 5242880 bytes is 5 × 1024 × 1024; the size is checked on the encoded UTF-8 bytes
               // before anything is written.
               if (bytes.length > 5242880) {
                  throw new IOException("Backup exceeds the 5 MB safety limit.");
               }
               Locale locale = Locale.US;
               // The name takes the form watchlist-yyyyMMdd-HHmmss.json, formatted in a fixed time
               // zone rather than the device's.
               DateFormat format = new SimpleDateFormat("yyyyMMdd-HHmmss", locale);
               format.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
               String fileName = "watchlist-" + format.format(new Date(currentTimeMillis)) + ".json";

               if (Build.VERSION.SDK_INT < 29) {
                  // Before scoped storage: write into the app's external files directory.
                  int ordinal = folder.ordinal();
                  File externalFilesDir;
                  if (ordinal != 0) {
                     if (ordinal != 1) {
                        throw new UnknownLocationException();
                     }
                     externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                  } else {
                     externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                  }
                  // Falls back to the no-backup files directory when getExternalFilesDir returns
                  // null because external storage is unavailable.
                  File destinationDir = externalFilesDir == null ? context.getNoBackupFilesDir() : externalFilesDir;
                  File backupDir = new File(destinationDir, "Watchlist");
                  backupDir.mkdirs();
                  File backupFile = new File(backupDir, fileName);
                  MathUtils.writeBinaryFile(backupFile, bytes);
                  String uri = Uri.fromFile(backupFile).toString();
                  String label = folder.displayName;
                  // The size is read back from disk here, while the MediaStore branch uses the
                  // byte count it wrote.
                  long length = backupFile.length();
                  DateFormat labelFormat = new SimpleDateFormat("dd MMM yyyy, hh:mm a", locale);
                  labelFormat.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
                  String currentTimestampLabel = labelFormat.format(new Date(currentTimeMillis));
                  outcome = new WatchItem(uri, fileName, label, length, currentTimestampLabel, currentTimeMillis);
               } else {
                  ContentResolver resolver = context.getContentResolver();
                  int ordinal = folder.ordinal();
                  String label = folder.displayName;
                  Uri destinationUri;
                  if (ordinal != 0) {
                     if (ordinal != 1) {
                        throw new UnknownLocationException();
                     }
                     // Documents goes into the general files collection, and relative_path below
                     // decides the folder it lands in.
                     destinationUri = MediaStore.Files.getContentUri("external");
                  } else {
                     destinationUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
                  }
                  ContentValues contentValues = new ContentValues();
                  contentValues.put("_display_name", fileName);
                  contentValues.put("mime_type", "application/json");
                  contentValues.put("relative_path", folder.relativePath);
                  // is_pending set to 1 hides the new entry from other apps until the bytes are
                  // written; it is reset to 0 below once the stream is closed.
                  contentValues.put("is_pending", 1);
                  Uri uri = resolver.insert(destinationUri, contentValues);
                  if (uri == null) {
                     throw new IOException("Unable to create backup file in " + label + ".");
                  }
                  try {
                     OutputStream stream = resolver.openOutputStream(uri);
                     if (stream == null) {
                        throw new IOException("Unable to open output stream for backup file.");
                     }
                     try {
                        stream.write(bytes);
                        stream.flush();
                     } catch (Throwable writeError) {
                        // closeFinally closes the stream while keeping writeError as the thrown
                        // error, which is then rethrown to the cleanup below.
                        CloseableKt.closeFinally(stream, writeError);
                        throw writeError;
                     }
                     stream.close();
                     ContentValues published = new ContentValues();
                     published.put("is_pending", 0);
                     resolver.update(uri, published, null, null);
                  } catch (Exception e) {
                     // Drop the half-written MediaStore row before reporting the failure.
                     try {
                        // Deleting may itself fail; that error is dropped so that the original
                        // exception is the one reported.
                        resolver.delete(uri, null, null);
                     } catch (Throwable ignored) {
                     }
                     throw e;
                  }
                  DateFormat labelFormat = new SimpleDateFormat("dd MMM yyyy, hh:mm a", locale);
                  labelFormat.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
                  String currentTimestampLabel = labelFormat.format(new Date(currentTimeMillis));
                  outcome = new WatchItem(uri.toString(), fileName, label, (long) bytes.length, currentTimestampLabel, currentTimeMillis);
               }
            } catch (Throwable e) {
               // Any throwable from the steps above, including I/O errors and unknown folders,
               // ends up as a Failure inside the Result instead of reaching the caller.
               outcome = new Failure(e);
            }
            return new Result(outcome);
         }
         default: {
            Results.throwOnFailure(result);
            CoroutineScope scope = (CoroutineScope) this.scope;
            Movie movie = (Movie) this.source;
            Repository repository = (Repository) this.context;
            // Hands the movie to two launches, the import first and then the destination save,
            // with no waiting code between them and Unit returned afterwards.
            CoroutineBuilders.launch(scope, null, new ImportTask(movie, repository, null, (byte) 0), 1);
            DestinationMode mode = (DestinationMode) this.location;
            CoroutineBuilders.launch(scope, null, new SaveDestinationJob(movie, mode, null, (byte) 9), 1);
            return Unit.INSTANCE;
         }
      }
   }
}
