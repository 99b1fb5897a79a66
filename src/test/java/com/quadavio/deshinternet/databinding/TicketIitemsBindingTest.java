/*
 * Checks the ticket row binding: inflate fills each of the nine text fields with the view of the
 * matching id, and bind on a root lacking them throws with the first missing id named.
 */
package com.quadavio.deshinternet.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.quadavio.deshinternet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TicketIitemsBindingTest {

    @Test
    public void inflateBindsTheNineViewsAndBindNamesAMissingOne() {
        Context context = RuntimeEnvironment.getApplication();
        TicketIitemsBinding binding = TicketIitemsBinding.inflate(LayoutInflater.from(context));
        TextView[] views = {binding.tvAssign, binding.tvCreatedAt, binding.tvLocation, binding.tvName, binding.tvPhone,
                binding.tvPriority, binding.tvProblem, binding.tvRechargeId, binding.tvStatus};
        int[] ids = {R.id.tv_assign, R.id.tv_created_at, R.id.tv_location, R.id.tv_name, R.id.tv_phone,
                R.id.tv_priority, R.id.tv_problem, R.id.tv_recharge_id, R.id.tv_status};
        for (int i = 0; i < ids.length; i++) {
            // The comparison uses View equality, which is identity, so the field must be the very
            // view found by id.
            assertEquals(binding.getRoot().findViewById(ids[i]), views[i]);
        }

        NullPointerException missing = assertThrows(NullPointerException.class,
                () -> TicketIitemsBinding.bind(new CardView(context)));
        assertEquals("Missing required view with ID: com.quadavio.deshinternet:id/tv_assign", missing.getMessage());
    }
}
