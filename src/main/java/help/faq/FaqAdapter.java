/*
 * Feeds a fixed list of nine question and answer pairs into the inherited list adapter. Each row
 * is drawn by FaqViewHolder, which shows the question and answer text. A row's answer card is
 * shown, and its arrow rotated, only when that row's position is in expandedPositions. The set is
 * shared with the holders through the outer instance, so a bind reads whatever positions are in it
 * at that moment.
 */
package help.faq;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.camera.PreviewHostCreator;
import app.click.ClickDispatcher;

import com.solnolix.app.magic.R;

import recycler.BaseItemFactory;
import recycler.BaseViewHolder;
import recycler.SimpleListAdapter;

import java.util.ArrayList;
import java.util.HashSet;

public class FaqAdapter extends BaseItemFactory<FaqItem> {
    /**
     * Holds adapter positions, not items, so expansion state stays with a position even if the
     * list content changes.
     */
    public final HashSet<Integer> expandedPositions;
    /**
     * This is an alias of expandedPositions, so a change made through either field is seen by
     * bind.
     */
    public final HashSet<Integer> expanded;

    public FaqAdapter() {
        expandedPositions = new HashSet<>();
        expanded = expandedPositions;

        SimpleListAdapter<FaqItem> items = this.adapter;
        ArrayList<FaqItem> dataList = new ArrayList<>();
        dataList.add(new FaqItem("证件照下载的文件格式和大小",
                "电子证件照保存文件的格式为 jpeg（同jpg），为了保持最优画质，1寸证件照文件大小在50~100KB，2寸为100~150KB。如果需要更小的文件，可以去压缩网站（如：https://tinypng.com）进行压缩。"));
        dataList.add(new FaqItem("付费后照片会保存多久？", "付费后，系统会为您保存照片48小时，请及时提取。48小时之后，系统自动删除相关照片。"));
        dataList.add(new FaqItem("下载的照片保存到哪了？",
                "下载的照片保存在系统相册中，打开相册即可看见。部分手机保存后相册同步有延迟，可以稍等会，也可以通过订单结果页中的其他方式获取结果图片，如微信分享，或者复制下载链接，去浏览器下载。"));
        dataList.add(new FaqItem("照片上为什么有水印？", "制作过程中添加的水印，在付费后会去除，但不包括上传原图上的有水印。所以请确保原图无水印。"));
        dataList.add(new FaqItem("制作的证件照模糊，不清晰？",
                "证件照尺寸非常小，手机查看时经常会放大到全屏。放大后会模糊，建议您发送到电脑上查看原始大小，如果查看后还是模糊，请联系客服。"));
        dataList.add(new FaqItem("提示登录超时怎么办？", "去【我的】页面点击‘刷新’，或者下拉刷新。"));
        dataList.add(new FaqItem("怎样免费制作证件照？",
                "证件照付费可以使用金币抵扣，邀请好友可以获取金币。现在做活动，您最少只需邀请3个好友，即可免费制作证件照。"));
        dataList.add(new FaqItem("金币有使用期限或最低门槛么？", "金币使用不限时，不限门槛。"));
        dataList.add(new FaqItem("其他问题", "在 我的 -> 联系客服页面，和客服沟通。"));
        // The list order fixes each entry's position, and those positions are the keys used in
        // expandedPositions.
        items.setItems(dataList);
    }

    @Override
    public BaseViewHolder.ViewHolderCreator<FaqItem> a() {
        // Returns a PreviewHostCreator built with this adapter.
        return new PreviewHostCreator(this);
    }

    public class FaqViewHolder extends BaseViewHolder {
        public final FaqAdapter adapter = FaqAdapter.this;
        public final AppCompatImageView arrowView;
        public final TextView questionView;
        public final TextView answerView;
        public final CardView answerLayout;

        public FaqViewHolder(@NonNull View itemView) {
            super(itemView);
            arrowView = itemView.findViewById(R.id.qa_arrow);
            questionView = itemView.findViewById(R.id.qa_question);
            answerView = itemView.findViewById(R.id.qa_answer);
            answerLayout = itemView.findViewById(R.id.qa_answer_layout);
            // Row clicks are handed to a ClickDispatcher that is given this holder.
            itemView.setOnClickListener(new ClickDispatcher(this));
        }

        @Override
        public void bind(@NonNull Object object) {
            FaqItem item = (FaqItem) object;
            this.questionView.setText(item.question);
            this.answerView.setText(item.answer);
            // When the holder has no binding position, getBindingAdapterPosition returns
            // NO_POSITION (-1). That value is never added to the set, so the row renders
            // collapsed.
            boolean isExpand = expandedPositions.contains(getBindingAdapterPosition());
            // A 90 degree rotation marks the expanded state, and 0 marks collapsed.
            arrowView.setRotation(isExpand ? 90 : 0);
            answerLayout.setVisibility(isExpand ? View.VISIBLE : View.GONE);
        }
    }
}
